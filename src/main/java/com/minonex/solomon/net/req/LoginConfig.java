/*
 * Builds the pipe-joined config value for the login request: code "c_a_0" followed by package,
 * platform, channel key, version name and version code, all read on each call. key() returns a
 * "g_"-prefixed random field name.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.Utils;

public class LoginConfig {
    private String code = "c_a_0";
    private String packageName = App.getInstance().getPackageName();
    private String platform = "android";
    private String channelKey = "16";
    private String versionName = Utils.getVersionName(App.getInstance());
    private int versionCode = Utils.getVersionCode(App.getInstance());

    public static String key() {
        return "g_" + Utils.getRandomString(3, 10);
    }

    public static String val() {
        LoginConfig loginConfig = new LoginConfig();
        return loginConfig.code + "|" + loginConfig.packageName + "|" + loginConfig.platform + "|" + loginConfig.channelKey + "|" + loginConfig.versionName + "|" + loginConfig.versionCode;
    }
}
