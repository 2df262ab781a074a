/*
 * Builds the init request body. val() creates an instance whose fields come from the App singleton
 * and Utils at construction, then serializes all of them to JSON via GsonUtils, with no query
 * field. key() gives a "b_"-prefixed random name for it.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.Utils;

public class InitBusiness {

    private String deviceId = App.getInstance().getRegisteredDeviceId();
    private String deviceInfo = App.getInstance().getDeviceInfo();
    private String packageName = App.getInstance().getPackageName();
    private String channelKey = "16";
    private String platform = "android";
    private String version = Utils.getVersionCode(App.getInstance().getApplicationContext()) + "";
    private String deviceToken = App.getInstance().getDeviceToken();
    private String uid = App.getInstance().getUid();

    public static String key() {
        return "b_" + Utils.getRandomString(3, 10);
    }

    public static String val() {
        InitBusiness initBusiness = new InitBusiness();
        return GsonUtils.beanToString(initBusiness);
    }

}
