package com.minonex.solomon;

import android.app.Application;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.minonex.solomon.bean.DeviceInfo;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.SharePreUtils;
import com.minonex.solomon.utils.ToastUtils;
import com.minonex.solomon.utils.Utils;

public class App extends Application {

  /**
   * Set once in onCreate; null until the application object has been created.
   */
  private static App instance;

  public static synchronized App getInstance() {
    return instance;
  }

  private String aesKey;

  private String uid;//use.getUid()

  private String mobile;//use.getMobile

  private String deviceId;//use.getRegisteredDeviceId()

  private String deviceToken;//use.getDeviceToken()

  private String deviceInfo; //use.getDeviceInfo();

  static {
    //设置全局的Header构建器
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
      // Runs when App is loaded, so every SmartRefreshLayout built afterwards gets this header and
      // footer.
      layout.setPrimaryColorsId(android.R.color.white, R.color.colorAccent);//全局设置主题颜色
      return new ClassicsHeader(context);//指定为经典Header
    });
    //设置全局的Footer构建器
    SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
      return new ClassicsFooter(context).setDrawableSize(20);
      //指定为经典Footer
    });
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must be assigned before getApplicationComponent, which passes instance into
    // ApplicationModule.
    if (instance == null) {
      instance = this;
    }
    ToastUtils.init(this);
    getApplicationComponent().inject(this);

    // Must run before the init calls below, which all read stored values.
    SharePreUtils.getInstance().init(this);//SP初始化
    initAesKey();
    initDeviceId();
    initUid();
    initMobile();
  }

  public static ApplicationComponent getApplicationComponent() {
    return DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(instance))
        .build();
  }

  /**
   * The key changes whenever the version name or code changes. Example: package
   * com.minonex.solomon, version 1.0, code 3 hashes "com.minonex.solomon161.03".
   */
  private void initAesKey() {
    StringBuilder sb = new StringBuilder();
    sb.append(getPackageName());
    sb.append("16");
    sb.append(Utils.getVersionName(this));
    sb.append(Utils.getVersionCode(this));
    aesKey = Utils.md5(sb.toString());
  }

  private void initDeviceId() {
    deviceId = SharePreUtils.getInstance().getString("deviceId");
  }

  private void initUid() {
    uid = SharePreUtils.getInstance().getString("uid");
    if (TextUtils.isEmpty(uid)) {
      uid = "0";
    }
  }

  private void initMobile() {
    mobile = SharePreUtils.getInstance().getString("mobile");
    if (TextUtils.isEmpty(uid)) {
      uid = "0";
    }
  }

  /**
   * Held in memory only, like deviceToken, so it is gone after a process restart.
   */
  public void setDeviceInfo(DeviceInfo info) {
    deviceInfo = GsonUtils.beanToString(info);
  }

  /**
   * Only persists the value; getRegisteredDeviceId keeps returning what was read in onCreate until
   * the next launch.
   */
  public void setDeviceId(String deviceId) {
    SharePreUtils.getInstance().putString("deviceId", deviceId);
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public void setUid(String uid) {
    this.uid = uid;
    SharePreUtils.getInstance().putString("uid", uid);
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
    SharePreUtils.getInstance().putString("mobile", mobile);
  }

  public String getConfigJson() {
    return SharePreUtils.getInstance().getString("configJson");
  }

  public void setConfigJson(String configJson) {
    SharePreUtils.getInstance().putString("configJson", configJson);
  }

  /**
   * "0" means no logged-in user, the same value initUid and logout use.
   */
  public String getUid() {
    return TextUtils.isEmpty(uid) ? "0" : uid;
  }

  public String getMobile() {
    return mobile;
  }

  public String getDeviceToken() {
    return TextUtils.isEmpty(deviceToken) ? "" : deviceToken;
  }

  public String getDeviceInfo() {
    return deviceInfo;
  }


  public String getRegisteredDeviceId() {
    return deviceId;
  }


  public String getAesKey() {
    return aesKey;
  }

  /**
   * Leaves uid at "0", the value getUid reports when no user is stored.
   */
  public void logout() {
    setMobile("");
    setUid("0");
  }
}
