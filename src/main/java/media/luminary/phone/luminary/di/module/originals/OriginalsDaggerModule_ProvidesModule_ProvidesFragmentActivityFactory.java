/*
 * Exposes the FragmentActivity that hosts the OriginalsFragment. It fetches the fragment from its
 * provider and asks the module to derive the activity from it.
 */
package media.luminary.phone.luminary.di.module.originals;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.originals.OriginalsFragment;

public final class OriginalsDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory implements Factory<FragmentActivity> {
  private final Provider<OriginalsFragment> fragmentProvider;

  public OriginalsDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory(
      Provider<OriginalsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    return providesFragmentActivity(fragmentProvider.get());
  }

  public static OriginalsDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory create(
      Provider<OriginalsFragment> fragmentProvider) {
    return new OriginalsDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory(fragmentProvider);
  }

  public static FragmentActivity providesFragmentActivity(OriginalsFragment fragment) {
    // Unlike the other providers in this module, this call has no null check. Whatever the module
    // returns, including null, is passed straight through to the injection site.
    return OriginalsDaggerModule.ProvidesModule.providesFragmentActivity(fragment);
  }
}
