package com.minonex.solomon.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.minonex.solomon.ActivityComponent;
import com.minonex.solomon.ActivityModule;
import com.minonex.solomon.App;
import com.minonex.solomon.DaggerActivityComponent;

import javax.inject.Inject;

/**
 * Sets the layout, binds the views, injects and attaches the presenter, then runs initViews and
 * initEventAndData in that order.
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity
    implements BaseContract.BaseView {

  @Inject
  protected T mPresenter;
  private Unbinder mUnbinder;

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayout());
    mUnbinder = ButterKnife.bind(this);
    initInjector();
    if (mPresenter != null) {
      mPresenter.attachView(this);
    }
    initViews();
    initEventAndData(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.detachView();
    }
    mUnbinder.unbind();
  }

  protected ActivityComponent getActivityComponent() {
    return DaggerActivityComponent.builder()
        .applicationComponent(App.getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build();
  }

  /**
   * Makes the toolbar this screen's action bar; its back arrow leaves the screen.
   */
  protected void initToolBar(Toolbar toolbar, boolean showHomeAsUp, String title) {
    toolbar.setTitle(title);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

  protected abstract int getLayout();

  protected abstract void initInjector();

  protected abstract void initViews();

  protected abstract void initEventAndData(Bundle savedInstanceState);
}
