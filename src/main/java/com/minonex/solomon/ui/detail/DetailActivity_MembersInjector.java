/*
 * Dagger member injector for DetailActivity. On each injectMembers call it asks the provider for a
 * DetailPresenter and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets it on
 * the activity.
 */
package com.minonex.solomon.ui.detail;

import com.minonex.solomon.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenter> mPresenterProvider;

  public DetailActivity_MembersInjector(Provider<DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<DetailActivity> create(Provider<DetailPresenter> mPresenterProvider) {
    return new DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
