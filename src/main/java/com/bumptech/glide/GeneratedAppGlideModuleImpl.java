/*
 * Connects Glide's start-up to LuminaryGlideModule. The constructor makes one module instance, and
 * applyOptions, registerComponents and isManifestParsingEnabled each pass their arguments straight
 * to it. Glide is also given an empty set of excluded modules and a
 * GeneratedRequestManagerFactory, so the managers made through that factory are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import media.luminary.LuminaryGlideModule;

/**
 * Glide finds this class by name at start-up; it hands Glide the app's module and a request
 * manager factory that builds GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final LuminaryGlideModule appGlideModule;

  /**
   * The context argument is not used; the module is created once here and kept for the life of
   * this object.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new LuminaryGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  Set<Class<?>> getExcludedModuleClasses() {
    // Empty, so Glide is told to leave no module out.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory on each call; it has no fields, so any two instances behave the same.
    return new GeneratedRequestManagerFactory();
  }
}
