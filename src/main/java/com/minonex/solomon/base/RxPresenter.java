package com.minonex.solomon.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the requests started for it; detaching the view ends them, so no
 * answer reaches a view that is gone.
 */
public class RxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

  protected T mView;
  protected CompositeSubscription mCompositeSubscription;

  protected void addSubscribe(Subscription subscription) {
    if (mCompositeSubscription == null) {
      mCompositeSubscription = new CompositeSubscription();
    }
    mCompositeSubscription.add(subscription);
  }

  protected void unSubscribe() {
    if (mCompositeSubscription != null) {
      mCompositeSubscription.unsubscribe();
      mCompositeSubscription = null;
    }
  }

  @Override
  public void attachView(T view) {
    this.mView = view;
  }

  @Override
  public void detachView() {
    this.mView = null;
    unSubscribe();
  }
}
