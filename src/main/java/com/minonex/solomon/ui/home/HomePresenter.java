/*
 * Loads the home data in one request: it builds a parameter map from three key/value pairs, sends
 * it with three random path strings, and parses the reply into a Home. The attached view gets
 * homeSuccess when the code is 100000, and homeFaild for any other code or a stream error. The
 * subscription is handed to addSubscribe.
 */
package com.minonex.solomon.ui.home;

import android.content.Context;
import android.util.Log;

import com.minonex.solomon.base.RxPresenter;
import com.minonex.solomon.net.ApiManager;
import com.minonex.solomon.net.UserApi;
import com.minonex.solomon.net.req.HomeBusiness;
import com.minonex.solomon.net.req.HomeConfig;
import com.minonex.solomon.net.req.RandomParams;
import com.minonex.solomon.net.resp.Home;
import com.minonex.solomon.net.resp.Resp;
import com.minonex.solomon.utils.Base64Utils;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.RxTool;
import com.minonex.solomon.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class HomePresenter extends RxPresenter<HomeContarct.View> implements HomeContarct.Presenter {
    private ApiManager apiManager;
    private Context context;

    @Inject
    public HomePresenter(Context context, ApiManager apiManager) {
        this.apiManager = apiManager;
        this.context = context;
    }

    @Override
    public void home() {
        UserApi api = ApiManager.createApi(UserApi.class);
        String configKey = HomeConfig.key();
        String configVal = HomeConfig.val();
        String businessKey = HomeBusiness.key();
        String businessVal = HomeBusiness.val();
        String randomKey = RandomParams.key();
        String randomVal = RandomParams.val();
        Log.e("配置Key", configKey);
        Log.e("配置参数", configVal);
        Log.e("配置参数加密后", Base64Utils.encode(configVal));
        Log.e("业务Key", businessKey);
        Log.e("业务参数", businessVal);
        Log.e("垃圾Key", randomKey);
        Log.e("垃圾参数", randomVal);
        Map<String, String> map = new HashMap<>();
        // Each value is encoded differently: the config value in Base64, the business value
        // through Utils.encrypt, and the random value as is.
        map.put(configKey, Base64Utils.encode(configVal));
        map.put(businessKey, Utils.encrypt(businessVal));
        map.put(randomKey, randomVal);
        // The three leading arguments are new strings from getRandomString(6, 15) on every call.
        addSubscribe(api.req(Utils.getRandomString(6, 15), Utils.getRandomString(6, 15),
                        Utils.getRandomString(6, 15), map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message reaches the view, and that message may be
                        // null.
                        mView.homeFaild(e.getMessage());
                    }

                    @Override
                    public void onNext(String json) {
                        Resp<Home> resp = GsonUtils.stringToResp(json, Home.class);
                        // Any code other than 100000 forwards the server's message in place of
                        // data.
                        if (resp.getCode() == 100000) {
                            mView.homeSuccess(resp.getData());
                        } else {
                            mView.homeFaild(resp.getMessage());
                        }
                    }
                }));
    }
}
