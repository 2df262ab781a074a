package com.minonex.solomon.base;

/**
 * Dagger's injector for BaseFragment's @Inject field, as the components call it.
 */
public final class BaseFragment_MembersInjector {

  private BaseFragment_MembersInjector() {
  }

  public static <T extends BaseContract.BasePresenter> void injectMPresenter(BaseFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
