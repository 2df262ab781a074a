/*
 * Gives a ListActivity its presenter. Each injectMembers call asks the provider for a
 * ListPresenter and passes it to the base activity's injector, which sets the presenter field.
 * ListActivity reaches this through its activity component's inject call.
 */
package com.minonex.solomon.ui.list;

import com.minonex.solomon.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListActivity_MembersInjector implements MembersInjector<ListActivity> {
  private final Provider<ListPresenter> mPresenterProvider;

  public ListActivity_MembersInjector(Provider<ListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListActivity> create(Provider<ListPresenter> mPresenterProvider) {
    return new ListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
