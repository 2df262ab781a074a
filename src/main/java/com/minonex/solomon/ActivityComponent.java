package com.minonex.solomon;

import android.app.Activity;
import android.content.Context;

import com.minonex.solomon.ui.detail.DetailActivity;
import com.minonex.solomon.ui.list.ListActivity;
import com.minonex.solomon.ui.login.LoginActivity;
import com.minonex.solomon.ui.main.MainActivity;
import com.minonex.solomon.ui.splash.SplashActivity;

import dagger.Component;

/**
 * Per-activity graph; Context and ApiManager come from the parent ApplicationComponent.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

  /**
   * Application context from the parent, not the activity; use getActivity for that.
   */
  Context getContext();

  Activity getActivity();

  void inject(SplashActivity splashActivity);

  void inject(LoginActivity loginActivity);

  void inject(MainActivity mainActivity);

  void inject(ListActivity listActivity);

  void inject(DetailActivity detailActivity);

}
