package com.minonex.solomon;

import com.minonex.solomon.net.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ApplicationModule on every get; reuse of one ApiManager comes from the DoubleCheck
 * wrapping this factory.
 */
public final class ApplicationModule_GetApiManagerFactory implements Factory<ApiManager> {
  private final ApplicationModule module;

  public ApplicationModule_GetApiManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApiManager get() {
    return getApiManager(module);
  }

  public static ApplicationModule_GetApiManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_GetApiManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so null is never injected.
   */
  public static ApiManager getApiManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getApiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
