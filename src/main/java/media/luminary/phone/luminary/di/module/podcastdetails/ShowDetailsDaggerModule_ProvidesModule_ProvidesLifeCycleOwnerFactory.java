/*
 * Exposes a LifecycleOwner for the show-details screen. It resolves the ShowDetailsBaseView and
 * passes it to ShowDetailsDaggerModule.ProvidesModule.providesLifeCycleOwner, and a null result is
 * rejected.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;

public final class ShowDetailsDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory implements Factory<LifecycleOwner> {
  private final Provider<ShowDetailsBaseView> fragmentProvider;

  public ShowDetailsDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    // The view is fetched anew on each call, so the owner is derived from whichever view instance
    // the provider returns at that moment.
    return providesLifeCycleOwner(fragmentProvider.get());
  }

  public static ShowDetailsDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory create(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    return new ShowDetailsDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner providesLifeCycleOwner(ShowDetailsBaseView fragment) {
    // Throws with this message when the module method returns null, so injected code can rely on a
    // non-null owner.
    return Preconditions.checkNotNull(ShowDetailsDaggerModule.ProvidesModule.providesLifeCycleOwner(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
