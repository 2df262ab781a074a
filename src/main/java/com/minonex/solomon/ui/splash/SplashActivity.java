/*
 * Startup screen. It requests storage and network-state permissions, then gathers device details
 * into a DeviceInfo stored on the app singleton and asks the presenter to run the init call. The
 * presenter answers through initSuccess or initFaild. On success the screen saves the config,
 * device id and token on the singleton and opens login or main depending on the stored uid; on
 * failure it logs and closes. If permissions are rejected through the request callback, the screen
 * closes; the failed-callback hooks show explanation dialogs that either ask again or open system
 * settings.
 */
package com.minonex.solomon.ui.splash;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.lx.permission.FailedCallBack;
import com.lx.permission.PermissionUtil;
import com.lx.permission.SuccessCallback;
import com.minonex.solomon.App;
import com.minonex.solomon.R;
import com.minonex.solomon.base.BaseActivity;
import com.minonex.solomon.bean.DeviceInfo;
import com.minonex.solomon.net.resp.Init;
import com.minonex.solomon.ui.login.LoginActivity;
import com.minonex.solomon.ui.main.MainActivity;
import com.minonex.solomon.utils.Utils;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContarct.View {

    /**
     * The permissions requested at startup. init runs only from the grant callback, so device
     * collection and the init call wait on this set.
     */
    final String[] permission = new String[]{
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.ACCESS_NETWORK_STATE};

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initPermissions();
    }

    private void initPermissions() {
        // A reject in this callback finishes the splash screen, so startup ends without reaching
        // login or main.
        PermissionUtil.request(this, permission, new SuccessCallback() {
            @Override
            public void onPermissionGranted() {
                init();
            }

            @Override
            public void onPermissonReject(String[] strings) {
                finish();
            }
        });

        // Registered after the request is issued; it supplies the rationale dialog and the dialog
        // for permissions that are set to be denied.
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void shouldShowRational(String[] permissionS, boolean shouldRational) {
                StringBuilder sb = new StringBuilder();
                sb.append("Kami akan mendapatkan izin berikut:")
                    .append("\n")
                    .append("\n");

                // Builds one numbered line per permission. For example, two storage permissions
                // give "1、" and "2、", each followed by the storage reason. A permission not
                // matched here still gets its number on an otherwise empty line.
                for (int i = 0; i < permissionS.length; i++) {
                    sb.append((i + 1) + "、");
                    if (android.Manifest.permission.READ_PHONE_STATE
                        .equals(permissionS[i])) {
                        sb.append("Izin untuk membaca informasi status ponsel akan digunakan untuk verifikasi akun saat login");
                    } else if (android.Manifest.permission.READ_EXTERNAL_STORAGE
                        .equals(permissionS[i])
                        || android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        .equals(permissionS[i])) {
                        sb.append("Izin baca dan tulis ke penyimpanan eksternal akan digunakan untuk menyimpan gambar");
                    }
                    sb.append("\n");
                }

                PermissionUtil.showDialog(
                    SplashActivity.this,
                    sb.toString(),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // After the rationale is dismissed, the same permissions are requested
                        // again through the library.
                        PermissionUtil
                            .requestAgain(SplashActivity.this);
                    });
            }

            @Override
            public void onPermissonReject(String[] permissionS) {
                StringBuilder sb = new StringBuilder();
                sb.append("Kami membutuhkan izin:")
                    .append("\n")
                    .append("\n");
                // Numbered the same way as the rationale list. The phone-state reason gets an
                // extra newline, so a blank line follows it.
                for (int i = 0; i < permissionS.length; i++) {
                    sb.append((i + 1) + "、");
                    if (android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        .equals(permissionS[i])
                        || android.Manifest.permission.READ_EXTERNAL_STORAGE
                        .equals(permissionS[i])) {
                        sb.append("Izin baca dan tulis ke penyimpanan eksternal akan digunakan untuk menyimpan gambar");
                    } else if (android.Manifest.permission.READ_PHONE_STATE
                        .equals(permissionS[i])) {
                        sb.append("Izin untuk membaca informasi status ponsel akan digunakan untuk verifikasi akun saat login")
                            .append("\n");
                    }
                    sb.append("\n");
                }
                // Added after the list to tell the user the permission must be enabled in
                // settings.
                sb.append("\nDiatur untuk dilarang, buka pengaturan untuk mengaktifkan izin");
                PermissionUtil.showDialog(
                    SplashActivity.this,
                    sb.toString(),
                    getString(R.string.cancel),
                    getString(R.string.go_settings),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Sends the user to the system settings screen through the library.
                        PermissionUtil.startSettingsActivity(SplashActivity.this);
                    });
            }
        });
    }

    private void init() {

        // Several fields are set to empty strings, and language is fixed to "zh" instead of being
        // read from the device.
        DeviceInfo deviceInfo = new DeviceInfo();

        // Reads the Android ID from secure settings through the content resolver.
        deviceInfo.setAndroidId(Settings.Secure.getString(getContentResolver(),
            Settings.Secure.ANDROID_ID));
        deviceInfo.setAvailMemory(""); //可用内存
        deviceInfo.setCodeName("");
        deviceInfo.setCpu(Build.CPU_ABI);
        deviceInfo.setCpuInfo(Utils.getCpuName()); //get cpu information
        deviceInfo.setDeviceSoftwareVersion(Build.ID);
        deviceInfo.setDisplay(Utils.getDisplay(this));  //get screen information
        deviceInfo.setGsmCellLocation("");
        deviceInfo.setHardware(Build.HARDWARE);
        deviceInfo.setImei("");
        deviceInfo.setImsi("");
        deviceInfo.setLanguage("zh");
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setNetworkOperator("");
        deviceInfo.setNetworkOperatorName("");
        deviceInfo.setNetworkType("");
        deviceInfo.setProduct("");
        deviceInfo.setRadioVersion("");
        deviceInfo.setRelease(Build.VERSION.RELEASE);
        deviceInfo.setSdkVersion("");
        deviceInfo.setSerialNumber("");
        deviceInfo.setTotalMemory("");
        deviceInfo.setUuid("");


        // The device record is placed on the singleton before the presenter's init call is
        // started.
        App.getInstance().setDeviceInfo(deviceInfo);
        mPresenter.init();

    }

    @Override
    public void initSuccess(Init init) {
        // Config, device id and token are saved before navigation, so the next screen can read
        // them from the singleton.
        App.getInstance().setConfigJson(init.getConfig());
        App.getInstance().setDeviceId(init.getDeviceId());
        App.getInstance().setDeviceToken(init.getDeviceToken());

        // A uid of "0" routes to login and any other value routes to main; getUid must return
        // non-null here or equals throws.
        if(App.getInstance().getUid().equals("0")){
            LoginActivity.start(this);
        }else{
            MainActivity.start(this);
        }

        // Runs in both branches, so the splash screen always closes once a destination is started.
        finish();
    }

    @Override
    public void initFaild(String messge) {
        // On failure the screen only logs the message and closes; no retry is offered.
        Log.e("initFaild", messge);
        finish();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }
}
