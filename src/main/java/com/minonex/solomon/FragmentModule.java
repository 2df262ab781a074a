package com.minonex.solomon;

import dagger.Module;

/**
 * FragmentComponent's module; it provides nothing, so DaggerFragmentComponent does not use it.
 */
@Module
public class FragmentModule {
}
