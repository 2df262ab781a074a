/*
 * Presenter for the detail screen, built by Dagger with a Context and ApiManager that it stores.
 * It declares no methods beyond what RxPresenter provides.
 */
package com.minonex.solomon.ui.detail;

import android.content.Context;

import com.minonex.solomon.base.RxPresenter;
import com.minonex.solomon.net.ApiManager;

import javax.inject.Inject;

/**
 * @des Detail页的Presenter
 */
public class DetailPresenter extends RxPresenter<DetailContarct.View> implements DetailContarct.Presenter {

    private ApiManager apiManager;
    private Context context;

    @Inject
    public DetailPresenter(Context context, ApiManager apiManager) {
        this.apiManager = apiManager;
        this.context = context;
    }
}
