/*
 * Builds a ListPresenter from a context and an ApiManager. get takes one value from each provider
 * and passes them to newInstance, which calls the presenter's constructor. create only stores the
 * two providers, so nothing is resolved until get runs, and each get call builds a new presenter.
 */
package com.minonex.solomon.ui.list;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> managerProvider;

  public ListPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ListPresenter get() {
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static ListPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    return new ListPresenter_Factory(contextProvider, managerProvider);
  }

  public static ListPresenter newInstance(Context context, ApiManager apiManager) {
    return new ListPresenter(context, apiManager);
  }
}
