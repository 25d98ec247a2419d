/*
 * Exposes the OriginalsFragment as a BaseOfflineFullScreenFragment, so code that depends on the
 * base type receives this screen. Each get() fetches the fragment and passes it through the
 * module's providesFragment, and the result is checked for null.
 */
package media.luminary.phone.luminary.di.module.originals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;

public final class OriginalsDaggerModule_ProvidesModule_ProvidesFragmentFactory implements Factory<BaseOfflineFullScreenFragment> {
  private final Provider<OriginalsFragment> fragmentProvider;

  public OriginalsDaggerModule_ProvidesModule_ProvidesFragmentFactory(
      Provider<OriginalsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseOfflineFullScreenFragment get() {
    return providesFragment(fragmentProvider.get());
  }

  public static OriginalsDaggerModule_ProvidesModule_ProvidesFragmentFactory create(
      Provider<OriginalsFragment> fragmentProvider) {
    return new OriginalsDaggerModule_ProvidesModule_ProvidesFragmentFactory(fragmentProvider);
  }

  public static BaseOfflineFullScreenFragment providesFragment(OriginalsFragment fragment) {
    // The module decides what is returned for the given fragment. A null result throws
    // NullPointerException with the quoted message rather than being injected.
    return Preconditions.checkNotNull(OriginalsDaggerModule.ProvidesModule.providesFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
