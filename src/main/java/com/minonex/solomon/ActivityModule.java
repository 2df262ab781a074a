package com.minonex.solomon;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity that builds the ActivityComponent.
 */
@Module
public class ActivityModule {

  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @Provides
  @ActivityScope
  Activity provideActivity() {
    return activity;
  }
}
