package com.minonex.solomon.base;

/**
 * The view and presenter roots of every screen's contract.
 */
public interface BaseContract {

  interface BaseView {
  }

  interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
  }
}
