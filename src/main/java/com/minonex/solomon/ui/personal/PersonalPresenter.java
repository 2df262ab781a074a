/*
 * Presenter for the personal screen; it only keeps the injected context and API manager and
 * declares no operations beyond the base presenter.
 */
package com.minonex.solomon.ui.personal;

import android.content.Context;

import com.minonex.solomon.base.RxPresenter;
import com.minonex.solomon.net.ApiManager;

import javax.inject.Inject;

public class PersonalPresenter extends RxPresenter<PersonalContarct.View> implements PersonalContarct.Presenter {
    private ApiManager apiManager;
    private Context context;

    @Inject
    public PersonalPresenter(Context context, ApiManager apiManager) {
        this.apiManager = apiManager;
        this.context = context;
    }

}
