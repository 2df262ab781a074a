/*
 * Builds the body value for one plate's product list. val(plateKey) creates an instance filled
 * from the App singleton and Utils, writes a plateProducts query carrying those values and the
 * given plate key, and serializes the object, query included, through GsonUtils. key() supplies a
 * "b_"-prefixed random field name.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.App;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.Utils;

/**
 * @des List的bodyInfo
 */
public class ListBusiness {

    private String query;
    private String packageName = App.getInstance().getPackageName();
    private String channelKey = "16";
    private String platform = "android";
    private String version = Utils.getVersionCode(App.getInstance().getApplicationContext()) + "";
    private String deviceToken = App.getInstance().getDeviceToken();
    private String uid = App.getInstance().getUid();

    public static String key() {
        return "b_" + Utils.getRandomString(3, 10);
    }

    /**
     * The plate key is placed between quotes exactly as given. Every call requests page "0" with
     * page size "1700", and both are sent as strings rather than numbers.
     */
    public static String val(String plateKey) {
        ListBusiness listBusiness = new ListBusiness();
        listBusiness.query = "{\n" +
                "plateProducts(packageName: \"" + listBusiness.packageName + "\", channelKey: \"" + listBusiness.channelKey + "\", version:\"" + listBusiness.version + "\", platform: \"" + listBusiness.platform + "\", deviceToken: \"" + listBusiness.deviceToken + "\", uid: \"" + listBusiness.uid + "\", plateKey: \"" + plateKey + "\", pageNumber: \"0\", pageSize: \"1700\") {\n" +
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
        return GsonUtils.beanToString(listBusiness);
    }

}
