/*
 * Main-screen presenter that only stores the injected Context and ApiManager. It adds no actions
 * of its own because its contract declares none.
 */
package com.minonex.solomon.ui.main;

import android.content.Context;

import com.minonex.solomon.base.RxPresenter;
import com.minonex.solomon.net.ApiManager;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContarct.View> implements MainContarct.Presenter{

  private ApiManager apiManager;
  private Context context;

  @Inject
  public MainPresenter(Context context, ApiManager apiManager) {
    this.apiManager = apiManager;
    this.context = context;
  }
}
