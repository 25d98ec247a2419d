/*
 * Exposes the ShowDetailsView as a LifecycleOwner by passing it from the provider to the module's
 * providesLifeCycleOwner, so lifecycle-aware dependencies bind to whichever owner that method
 * returns.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory implements Factory<LifecycleOwner> {
  private final Provider<ShowDetailsView> fragmentProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory(
      Provider<ShowDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    // The view is resolved on each call, so the owner follows the fragment that the provider
    // currently supplies.
    return providesLifeCycleOwner(fragmentProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory create(
      Provider<ShowDetailsView> fragmentProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesLifeCycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner providesLifeCycleOwner(ShowDetailsView fragment) {
    // A null owner throws NullPointerException with this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesLifeCycleOwner(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
