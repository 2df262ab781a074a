package com.minonex.solomon;

import android.app.Activity;
import android.content.Context;

import com.minonex.solomon.base.BaseActivity_MembersInjector;
import com.minonex.solomon.ui.detail.DetailActivity;
import com.minonex.solomon.ui.detail.DetailPresenter;
import com.minonex.solomon.ui.list.ListActivity;
import com.minonex.solomon.ui.list.ListPresenter;
import com.minonex.solomon.ui.login.LoginActivity;
import com.minonex.solomon.ui.login.LoginPresenter;
import com.minonex.solomon.ui.main.MainActivity;
import com.minonex.solomon.ui.main.MainPresenter;
import com.minonex.solomon.ui.splash.SplashActivity;
import com.minonex.solomon.ui.splash.SplashPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Presenters here are unscoped: each inject call builds a new one, while its Context and
 * ApiManager are the parent's shared instances.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every presenter receives the application Context, not the Activity bound through
   * ActivityModule.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MainPresenter getMainPresenter() {
    return new MainPresenter(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ListPresenter getListPresenter() {
    return new ListPresenter(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private DetailPresenter getDetailPresenter() {
    return new DetailPresenter(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Activity from ActivityModule, so getActivity returns the same
    // object for this component's whole lifetime.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context getContext() {
    // A null from the parent throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ListActivity listActivity) {
    injectListActivity(listActivity);
  }

  @Override
  public void inject(DetailActivity detailActivity) {
    injectDetailActivity(detailActivity);
  }

  /**
   * Sets the presenter field declared in BaseActivity; calling inject again replaces it with a
   * fresh presenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private ListActivity injectListActivity(ListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getListPresenter());
    return instance;
  }

  private DetailActivity injectDetailActivity(DetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDetailPresenter());
    return instance;
  }

  /**
   * Both activityModule and applicationComponent are required; each setter rejects null
   * immediately with NullPointerException.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never set.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
