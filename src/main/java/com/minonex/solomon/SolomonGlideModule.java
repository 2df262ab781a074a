package com.minonex.solomon;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide's annotation processor generate GlideApp, which the adapters load logos with.
 */
@GlideModule
public final class SolomonGlideModule extends AppGlideModule {
}
