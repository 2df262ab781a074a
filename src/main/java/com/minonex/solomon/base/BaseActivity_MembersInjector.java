package com.minonex.solomon.base;

/**
 * Dagger's injector for BaseActivity's @Inject field, as the components call it.
 */
public final class BaseActivity_MembersInjector {

  private BaseActivity_MembersInjector() {
  }

  public static <T extends BaseContract.BasePresenter> void injectMPresenter(BaseActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
