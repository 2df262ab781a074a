/*
 * Dagger factory that builds a personal presenter from a context provider and an API manager
 * provider. get builds a new presenter on every call, and newInstance does the same from plain
 * values.
 */
package com.minonex.solomon.ui.personal;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> managerProvider;

  public PersonalPresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PersonalPresenter get() {
    // Both providers are read on every call, in the same context-then-manager order as the
    // constructor arguments.
    return new PersonalPresenter(contextProvider.get(), managerProvider.get());
  }

  public static PersonalPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> managerProvider) {
    return new PersonalPresenter_Factory(contextProvider, managerProvider);
  }

  public static PersonalPresenter newInstance(Context context, ApiManager apiManager) {
    return new PersonalPresenter(context, apiManager);
  }
}
