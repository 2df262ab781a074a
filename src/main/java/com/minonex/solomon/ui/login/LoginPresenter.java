/*
 * Builds and sends the login request for a phone number and reports the outcome to the attached
 * view. The request map holds three entries, each under a key from its own helper class: a
 * Base64-encoded config value, an encrypted value built from the mobile number, and an extra
 * random value. The call is registered through addSubscribe and uses RxTool's scheduler and result
 * transformers. The reply string is then parsed into a Login response.
 */
package com.minonex.solomon.ui.login;

import android.content.Context;
import android.util.Log;

import com.minonex.solomon.base.RxPresenter;
import com.minonex.solomon.net.ApiManager;
import com.minonex.solomon.net.UserApi;
import com.minonex.solomon.net.req.LoginBusiness;
import com.minonex.solomon.net.req.LoginConfig;
import com.minonex.solomon.net.req.RandomParams;
import com.minonex.solomon.net.resp.Login;
import com.minonex.solomon.net.resp.Resp;
import com.minonex.solomon.utils.Base64Utils;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.RxTool;
import com.minonex.solomon.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class LoginPresenter extends RxPresenter<LoginContarct.View> implements LoginContarct.Presenter{

  private ApiManager apiManager;
  private Context context;

  @Inject
  public LoginPresenter(Context context, ApiManager apiManager) {
    this.apiManager = apiManager;
    this.context = context;
  }

    @Override
    public void login(String mobile) {
        // The API is created through the static ApiManager.createApi, not through the injected
        // apiManager field.
        UserApi userApi = ApiManager.createApi(UserApi.class);
        String config = LoginConfig.val();
        String businessParams = LoginBusiness.val(mobile);
        String configKey = LoginConfig.key();
        String businessKey =LoginBusiness.key();
        String junkKey = RandomParams.key();
        String junkVal = RandomParams.val();
        Log.e("配置Key",configKey);
        Log.e("配置参数",config);
        Log.e("配置参数加密后",Base64Utils.encode(config));
        Log.e("业务Key",businessKey);

        Log.e("垃圾Key",junkKey);
        Log.e("垃圾参数",junkVal);

        Map<String,String> objectMap = new HashMap<>();
        // Only the Base64 form of the config value goes into the map, and the business string goes
        // through Utils.encrypt before it is added.
        objectMap.put(configKey,Base64Utils.encode(config));
        objectMap.put(businessKey,Utils.encrypt(businessParams));
        objectMap.put(junkKey,junkVal);

        // The three leading arguments are new results of Utils.getRandomString(6, 15) on every
        // call, so two requests for the same number still differ.
        addSubscribe(userApi.req(
                Utils.getRandomString(6,15),
                Utils.getRandomString(6,15),
                Utils.getRandomString(6,15),
                objectMap)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream, including errors raised by handleResult,
                        // reaches the view as the throwable's message, which may be null.
                        mView.loginFaild(e.getMessage());
                    }

                    @Override
                    public void onNext(String resp) {
                       // The raw string is parsed here with Login as the data type, so
                       // handleResult does not decide success on its own.
                       Resp<Login> resp1= GsonUtils.stringToResp(resp, Login.class);
                        // Only code 100000 counts as success. Any other code passes the server's
                        // message to loginFaild.
                        if(resp1.getCode()==100000){
                            mView.loginSuccess(resp1.getData());
                        }else{
                            mView.loginFaild(resp1.getMessage());
                        }

                    }
                }));



    }
}
