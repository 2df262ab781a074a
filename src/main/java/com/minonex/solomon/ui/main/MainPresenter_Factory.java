/*
 * Dagger factory that builds MainPresenter from a Context provider and an ApiManager provider. get
 * asks both providers again on each call and always returns a new presenter. create wraps the
 * providers in a factory, and newInstance builds a presenter straight from given values.
 */
package com.minonex.solomon.ui.main;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> managerProvider;

  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call makes a new presenter, so any sharing of the Context or ApiManager depends on how
    // the providers are scoped.
    return new MainPresenter(contextProvider.get(), managerProvider.get());
  }

  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    return new MainPresenter_Factory(contextProvider, managerProvider);
  }

  public static MainPresenter newInstance(Context context, ApiManager apiManager) {
    return new MainPresenter(context, apiManager);
  }
}
