package com.minonex.solomon.bean;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.Utils;

/**
 * The app's identity for a web page that asks wode-schema://appInfo, with the values that the
 * requests send.
 */
public class JsCall {

  private String packageName = App.getInstance().getPackageName();
  private String channelKey = "16";
  private String platform = "android";
  private String versionName = Utils.getVersionName(App.getInstance());
  private int versionCode = Utils.getVersionCode(App.getInstance());
  private String deviceId = App.getInstance().getRegisteredDeviceId();
  private String deviceToken = App.getInstance().getDeviceToken();
  private String uid = App.getInstance().getUid();

  public static String toJson() {
    return GsonUtils.beanToString(new JsCall());
  }
}
