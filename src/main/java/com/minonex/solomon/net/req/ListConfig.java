/*
 * Builds the pipe-joined config value for the list request: code "c_a_1" as in the home config,
 * then package, platform, channel key, version name and version code. key() returns a
 * "g_"-prefixed random field name.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.Utils;

/**
 * @des List的configInfo
 */
public class ListConfig {

    private String code = "c_a_1";
    private String packageName = App.getInstance().getPackageName();
    private String platform = "android";
    private String channelKey = "16";
    private String versionName = Utils.getVersionName(App.getInstance());
    private int versionCode = Utils.getVersionCode(App.getInstance());

    public static String key() {
        return "g_" + Utils.getRandomString(3, 10);
    }

    public static String val() {
        ListConfig listConfig = new ListConfig();
        return listConfig.code + "|" + listConfig.packageName + "|" + listConfig.platform + "|" + listConfig.channelKey + "|" + listConfig.versionName + "|" + listConfig.versionCode;
    }

}
