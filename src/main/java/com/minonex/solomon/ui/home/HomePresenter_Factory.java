/*
 * Dagger factory for HomePresenter: get() takes a Context and an ApiManager from its providers and
 * calls the constructor each time, create() wraps the providers, and newInstance() builds a
 * presenter from given values without providers.
 */
package com.minonex.solomon.ui.home;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> managerProvider;

  public HomePresenter_Factory(
      Provider<Context> contextProvider, Provider<ApiManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HomePresenter get() {
    // Nothing is cached, so each get() yields a separate presenter instance.
    return new HomePresenter(contextProvider.get(), managerProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<Context> contextProvider, Provider<ApiManager> managerProvider) {
    return new HomePresenter_Factory(contextProvider, managerProvider);
  }

  /** Proxies {@link HomePresenter#HomePresenter(Context, ApiManager)}. */
  public static HomePresenter newInstance(Context context, ApiManager manager) {
    return new HomePresenter(context, manager);
  }
}
