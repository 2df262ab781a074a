package com.minonex.solomon;

import android.content.Context;

import com.minonex.solomon.net.ApiManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Parent graph; child components reach its Context and ApiManager through these methods.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

  //Exposed to sub-graphs. 取对象（传递）
  Context getContext();
  ApiManager getApiManager();

  void inject(App app);

}
