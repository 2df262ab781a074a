package com.minonex.solomon;

import com.minonex.solomon.base.BaseFragment_MembersInjector;
import com.minonex.solomon.ui.home.HomeFragment;
import com.minonex.solomon.ui.home.HomePresenter;
import com.minonex.solomon.ui.personal.PersonalFragment;
import com.minonex.solomon.ui.personal.PersonalPresenter;

import dagger.internal.Preconditions;

/**
 * Holds no scoped bindings: each inject creates a new presenter, sharing only the parent's Context
 * and ApiManager.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerFragmentComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PersonalPresenter getPersonalPresenter() {
    return new PersonalPresenter(Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(PersonalFragment personalFragment) {
    injectPersonalFragment(personalFragment);
  }

  /**
   * Sets the presenter field declared in BaseFragment; injecting the same fragment twice swaps in
   * a fresh presenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPersonalPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is null-checked and then dropped, because nothing in this graph is provided by
     * FragmentModule.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Requires applicationComponent and throws IllegalStateException when it is missing.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(applicationComponent);
    }
  }
}
