/*
 * Dagger factory for DetailPresenter. get() takes a Context and an ApiManager from its two
 * providers and passes them to the constructor, create() wraps a pair of providers, and
 * newInstance() builds a presenter directly from given values.
 */
package com.minonex.solomon.ui.detail;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> managerProvider;

  public DetailPresenter_Factory(
      Provider<Context> contextProvider, Provider<ApiManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DetailPresenter get() {
    // Nothing is cached here, so each get() call constructs a separate presenter.
    return new DetailPresenter(contextProvider.get(), managerProvider.get());
  }

  public static DetailPresenter_Factory create(
      Provider<Context> contextProvider, Provider<ApiManager> managerProvider) {
    return new DetailPresenter_Factory(contextProvider, managerProvider);
  }

  /** Proxies {@link DetailPresenter#DetailPresenter(Context, ApiManager)}. */
  public static DetailPresenter newInstance(Context context, ApiManager manager) {
    return new DetailPresenter(context, manager);
  }
}
