/*
 * Fetches the product list for a plate key and reports the outcome to the attached view. list
 * builds a map of three entries, each under a key from a helper: config parameters encoded with
 * Base64Utils, business parameters passed through Utils.encrypt, and a random value. It logs these
 * parts and sends the map along with three values from Utils.getRandomString(6, 15). The reply
 * goes through RxTool's scheduler and result transformers and is parsed into a Resp, where code
 * 100000 counts as success.
 */
package com.minonex.solomon.ui.list;

import android.content.Context;
import android.util.Log;

import com.minonex.solomon.base.RxPresenter;
import com.minonex.solomon.net.ApiManager;
import com.minonex.solomon.net.UserApi;
import com.minonex.solomon.net.req.ListBusiness;
import com.minonex.solomon.net.req.ListConfig;
import com.minonex.solomon.net.req.LoginBusiness;
import com.minonex.solomon.net.req.LoginConfig;
import com.minonex.solomon.net.req.RandomParams;
import com.minonex.solomon.net.resp.List;
import com.minonex.solomon.net.resp.Resp;
import com.minonex.solomon.utils.Base64Utils;
import com.minonex.solomon.utils.GsonUtils;
import com.minonex.solomon.utils.RxTool;
import com.minonex.solomon.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ListPresenter extends RxPresenter<ListContarct.View> implements ListContarct.Presenter {
    private Context context;
    private ApiManager apiManager;

    @Inject
    public ListPresenter(Context context, ApiManager apiManager) {
        this.apiManager = apiManager;
        this.context = context;
    }

    @Override
    public void list(String plateKey) {
        UserApi api = ApiManager.createApi(UserApi.class);

        String configParams = ListConfig.val();
        String businessParams = ListBusiness.val(plateKey);
        // The keys come from the Login helpers, while the config and business values come from the
        // List helpers.
        String configKey = LoginConfig.key();
        String businessKey = LoginBusiness.key();
        String randomKey = RandomParams.key();
        String randomValue = RandomParams.val();
        // Each key and value is written to the error log, and the config value is logged both
        // before and after encoding.
        Log.e("配置Key", configKey);
        Log.e("配置参数", configParams);
        Log.e("配置参数加密后", Base64Utils.encode(configParams));
        Log.e("业务Key", businessKey);
        Log.e("业务参数", businessParams);
        Log.e("垃圾Key", randomKey);
        Log.e("垃圾参数", randomValue);

        // A HashMap keeps one value per key, so if two helpers return the same key, the later put
        // replaces the earlier entry.
        Map<String, String> map = new HashMap<>();
        map.put(configKey, Base64Utils.encode(configParams));
        map.put(businessKey, Utils.encrypt(businessParams));
        map.put(randomKey, randomValue);

        // The subscription is registered with the base RxPresenter through addSubscribe.
        addSubscribe(api.req(Utils.getRandomString(6, 15), Utils.getRandomString(6, 15), Utils.getRandomString(6, 15), map)
                .compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request or from handleResult reach the view only as
                        // their message, which may be null.
                        mView.listFaild(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // The string passed on by handleResult is parsed into a Resp that wraps a
                        // List.
                        Resp<List> r = GsonUtils.stringToResp(s, List.class);
                        // Any other code is reported as a failure with the response's message,
                        // even when data is present.
                        if (r.getCode() == 100000) {
                            mView.listSuccess(r.getData());
                        } else {
                            mView.listFaild(r.getMessage());
                        }
                    }
                }));
    }
}
