/*
 * Builds and sends the startup init request, then turns the response into a view callback. It
 * takes key/value pairs from the config, business and random-parameter classes. The config value
 * is Base64-encoded and the business value goes through Utils.encrypt, and all three pairs are
 * sent with three random strings through UserApi. The result passes through the shared scheduler
 * and result transformers; a string reply is parsed into Resp<Init>, and the subscription is
 * handed to the base presenter.
 */
package com.minonex.solomon.ui.splash;

import android.content.Context;
import android.util.Log;

import com.minonex.solomon.base.RxPresenter;
import com.minonex.solomon.net.ApiManager;
import com.minonex.solomon.net.UserApi;
import com.minonex.solomon.net.req.InitBusiness;
import com.minonex.solomon.net.req.InitConfig;
import com.minonex.solomon.net.req.RandomParams;
import com.minonex.solomon.net.resp.Init;
import com.minonex.solomon.net.resp.Resp;
import com.minonex.solomon.utils.Base64Utils;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.RxTool;
import com.minonex.solomon.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SplashPresenter extends RxPresenter<SplashContarct.View> implements SplashContarct.Presenter {
    private ApiManager apiManager;
    private Context context;

    @Inject
    public SplashPresenter(Context context, ApiManager apiManager) {
        this.apiManager = apiManager;
        this.context = context;
    }

    public void init() {
        UserApi userApi = ApiManager.createApi(UserApi.class);

        String configVal = InitConfig.val();
        String businessVal = InitBusiness.val();
        String configK = InitConfig.key();
        String businessK = InitBusiness.key();
        String randomParamsK = RandomParams.key();
        String randomParamsV = RandomParams.val();

        Log.e("配置Key", configK);
        Log.e("配置参数", configVal);
        Log.e("配置参数加密后", Base64Utils.encode(configVal));

        Log.e("业务Key", businessK);

        Log.e("垃圾Key", randomParamsK);
        Log.e("垃圾参数", randomParamsV);

        // The keys come from the request classes; if two of them return the same key, the later
        // put replaces the earlier value.
        Map<String, String> map = new HashMap<>();
        map.put(configK, Base64Utils.encode(configVal));
        map.put(businessK, Utils.encrypt(businessVal));
        map.put(randomParamsK, randomParamsV);

        // Each of the three leading arguments is a new random string from Utils.getRandomString(6,
        // 15), generated for every call.
        Subscription rxSubscription = userApi
            .req(Utils.getRandomString(6, 15), Utils.getRandomString(6, 15),
                Utils.getRandomString(6, 15), map)
            .compose(RxTool.rxSchedulerHelper())
            .compose(RxTool.handleResult())
            .subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Errors from transport or from handleResult go to initFaild with the
                    // throwable's message, which may be null.
                    mView.initFaild(e.getMessage());
                }

                @Override
                public void onNext(String string) {
                    Resp<Init> resp = GsonUtils.stringToResp(string, Init.class);
                    // Only code 100000 counts as success; any other code passes the server's
                    // message to initFaild.
                    if(resp.getCode()==100000){
                        mView.initSuccess(resp.getData());
                    }else{
                        mView.initFaild(resp.getMessage());
                    }
                }

            });
        // Hands the subscription to the base presenter's addSubscribe so it is held with the
        // presenter's other subscriptions.
        addSubscribe(rxSubscription);
    }


}
