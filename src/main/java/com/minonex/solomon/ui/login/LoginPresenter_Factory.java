/*
 * Dagger factory that builds LoginPresenter from a Context provider and an ApiManager provider.
 * get asks both providers again on each call and always constructs a new presenter. create wraps
 * the providers in a factory, and newInstance builds a presenter directly from given values.
 */
package com.minonex.solomon.ui.login;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> managerProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call gets fresh values from both providers, so whether the presenter shares its Context
    // or ApiManager depends on how those providers are scoped.
    return new LoginPresenter(contextProvider.get(), managerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    return new LoginPresenter_Factory(contextProvider, managerProvider);
  }

  public static LoginPresenter newInstance(Context context, ApiManager apiManager) {
    return new LoginPresenter(context, apiManager);
  }
}
