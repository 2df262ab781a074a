package com.minonex.solomon;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

  private final Context context;

  /**
   * Taking App means the provided Context is always the application object.
   */
  public ApplicationModule(App context) {
    this.context = context;
  }

  @Provides
  @Singleton
  Context provideApplicationContext() {
    return this.context;
  }

  @Provides
  @Singleton
  ApiManager getApiManager() {
    return new ApiManager();
  }

}
