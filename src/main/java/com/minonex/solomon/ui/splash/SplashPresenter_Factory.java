package com.minonex.solomon.ui.splash;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a splash presenter from a context provider and an API manager
 * provider. get builds a new presenter on every call, and newInstance does the same from plain
 * values.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> managerProvider;

  public SplashPresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Both providers are read on every call, in the same context-then-manager order as the
    // constructor arguments.
    return new SplashPresenter(contextProvider.get(), managerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    return new SplashPresenter_Factory(contextProvider, managerProvider);
  }

  public static SplashPresenter newInstance(Context context, ApiManager apiManager) {
    return new SplashPresenter(context, apiManager);
  }
}
