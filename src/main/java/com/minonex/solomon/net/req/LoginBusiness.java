/*
 * Builds the login request body. val(loginMobile) creates an instance holding the given mobile
 * number and country code "062", plus device id, package, channel, version, device token and uid
 * read from the App singleton. It then serializes the instance to JSON through GsonUtils, and
 * key() gives a "b_"-prefixed random field name.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.Utils;

public class LoginBusiness {

    private String countryCode = "062";
    private String platform = "android";
    private String deviceId = App.getInstance().getRegisteredDeviceId();
    private String packageName = App.getInstance().getPackageName();
    private String channelKey = "16";
    private String version = Utils.getVersionCode(App.getInstance().getApplicationContext()) + "";
    private String deviceToken = App.getInstance().getDeviceToken();
    private String uid = App.getInstance().getUid();
    private String mobile;

    public LoginBusiness(String mobile) {
        this.mobile = mobile;
    }

    public static String key() {
        return "b_" + Utils.getRandomString(3, 10);
    }

    public static String val(String loginMobile) {
        LoginBusiness loginBusiness = new LoginBusiness(loginMobile);
        return GsonUtils.beanToString(loginBusiness);
    }

}
