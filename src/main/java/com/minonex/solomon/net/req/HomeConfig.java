/*
 * Builds the home request's config value as a pipe-joined line of code, package name, platform,
 * channel key, version name and version code, such as "c_a_1|<package>|android|16|<name>|<code>".
 * key() returns a "g_"-prefixed random field name.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.Utils;

/**
 * @des 主页的configInfo
 */
public class HomeConfig {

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
        HomeConfig homeConfig = new HomeConfig();
        return homeConfig.code + "|" + homeConfig.packageName + "|" + homeConfig.platform + "|" + homeConfig.channelKey + "|" + homeConfig.versionName + "|" + homeConfig.versionCode;
    }

}
