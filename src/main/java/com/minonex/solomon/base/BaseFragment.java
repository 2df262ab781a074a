package com.minonex.solomon.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.minonex.solomon.App;
import com.minonex.solomon.DaggerFragmentComponent;
import com.minonex.solomon.FragmentComponent;

import javax.inject.Inject;

/**
 * The fragment form of BaseActivity's cycle: layout, bind, inject, attach, initViews,
 * initEventAndData.
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends Fragment
    implements BaseContract.BaseView {

  @Inject
  protected T mPresenter;
  private Unbinder mUnbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(getLayoutId(), container, false);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mUnbinder = ButterKnife.bind(this, view);
    initInjector();
    if (mPresenter != null) {
      mPresenter.attachView(this);
    }
    initViews();
    initEventAndData(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mPresenter != null) {
      mPresenter.detachView();
    }
    mUnbinder.unbind();
  }

  protected FragmentComponent getFragmentComponent() {
    return DaggerFragmentComponent.builder()
        .applicationComponent(App.getApplicationComponent())
        .build();
  }

  protected abstract int getLayoutId();

  protected abstract void initInjector();

  protected abstract void initViews();

  protected abstract void initEventAndData(Bundle savedInstanceState);
}
