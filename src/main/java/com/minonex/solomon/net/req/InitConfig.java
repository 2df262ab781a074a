/*
 * Builds the pipe-joined config value for the init request, in the same layout as the other config
 * classes but with code "a_a_0". Values are read afresh on every val() call, and key() returns a
 * "g_"-prefixed random name.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.Utils;

public class InitConfig {

    private String code = "a_a_0";
    private String packageName = App.getInstance().getPackageName();
    private String platform = "android";
    private String channelKey = "16";
    private String versionName = Utils.getVersionName(App.getInstance());
    private int versionCode = Utils.getVersionCode(App.getInstance());

    public static String key() {
        return "g_" + Utils.getRandomString(3, 10);
    }

    public static String val() {
        InitConfig initConfig = new InitConfig();
        return initConfig.code + "|" + initConfig.packageName + "|" + initConfig.platform + "|" + initConfig.channelKey + "|" + initConfig.versionName + "|" + initConfig.versionCode;
    }

}
