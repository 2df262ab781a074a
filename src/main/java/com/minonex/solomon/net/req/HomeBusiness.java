/*
 * Builds the body value for the home request. val() creates an instance whose fields are read from
 * the App singleton and Utils during construction. It then writes a query text that asks for plate
 * info and a filtered product list using those same values, and serializes the whole object, query
 * included, through GsonUtils. key() supplies the matching form-field name: "b_" followed by a
 * random tail, so separate calls can yield different names.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.Utils;

/**
 * @des 主页的bodyInfo
 */
public class HomeBusiness {

    private String query;
    /**
     * Field initializers run on every new instance, so each val() call reads the package name,
     * device token and uid as they are at that moment.
     */
    private String packageName = App.getInstance().getPackageName();
    private String channelKey = "16";
    private String platform = "android";
    /**
     * Concatenation turns the numeric version code into text, so 12 becomes "12" and serializes as
     * a JSON string.
     */
    private String version = Utils.getVersionCode(App.getInstance().getApplicationContext()) + "";
    private String deviceToken = App.getInstance().getDeviceToken();
    private String uid = App.getInstance().getUid();

    public static String key() {
        return "b_" + Utils.getRandomString(3, 10);
    }

    public static String val() {
        HomeBusiness homeBusiness = new HomeBusiness();
        homeBusiness.query = "{\n" +
                "plateInfo(packageName: \"" + homeBusiness.packageName + "\", channelKey: \"" + homeBusiness.channelKey + "\", version: \"" + homeBusiness.version + "\", platform: \"" + homeBusiness.platform + "\", deviceToken: \"" + homeBusiness.deviceToken + "\", uid: \"" + homeBusiness.uid + "\", plateType: \"indonesia\") {\n" +
                " plateKey,\n" +
                " plateTitle,\n" +
                " iconUrl\n" +
                " }\n" +
                "filterProductsNew(packageName: \"" + homeBusiness.packageName + "\", channelKey: \"" + homeBusiness.channelKey + "\",\n" +
                "version: \"" + homeBusiness.version + "\", platform: \"" + homeBusiness.platform + "\", deviceToken: \"" + homeBusiness.deviceToken + "\", uid: \"" + homeBusiness.uid + "\") {\n" +
                " content {\n" +
                " productCode,\n" +
                " title,\n" +
                " logo,\n" +
                " applyCondition,\n" +
                " spreadExplain,\n" +
                " productIntroduction,\n" +
                " directUrl,\n" +
                " isShow,\n" +
                " dayRate,\n" +
                " creditExpiryDate,\n" +
                " maxBorrowAmt,\n" +
                " directJump\n" +
                " }\n" +
                " }\n" +
                "}";
        return GsonUtils.beanToString(homeBusiness);
    }
}
