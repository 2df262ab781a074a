package com.minonex.solomon;

import com.minonex.solomon.ui.home.HomeFragment;
import com.minonex.solomon.ui.personal.PersonalFragment;

import dagger.Component;

/**
 * Per-fragment graph; presenters get Context and ApiManager from ApplicationComponent.
 */
@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

  void inject(HomeFragment homeFragment);

  void inject(PersonalFragment personalFragment);

}
