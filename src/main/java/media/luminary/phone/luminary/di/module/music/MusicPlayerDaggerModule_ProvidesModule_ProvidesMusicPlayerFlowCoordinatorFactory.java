/*
 * Builds a MusicPlayerFlowCoordinator from a NavControllerHolder, feature flags and an Android
 * Context, each taken from its own provider. The constructor, or create, stores the three
 * providers. Each get call resolves all three and passes them to the static
 * providesMusicPlayerFlowCoordinator, which refuses a null result.
 */
package media.luminary.phone.luminary.di.module.music;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFlowCoordinator;
import media.luminary.phone.luminary.utils.NavControllerHolder;

public final class MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory implements Factory<MusicPlayerFlowCoordinator> {
  private final Provider<NavControllerHolder> navControllerHolderProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<Context> contextProvider;

  public MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory(
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<IFeatures> featuresProvider, Provider<Context> contextProvider) {
    this.navControllerHolderProvider = navControllerHolderProvider;
    this.featuresProvider = featuresProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are resolved again on every call, so whether the holder, flags and context are
   * shared instances depends on how those providers are scoped, not on this factory.
   */
  @Override
  public MusicPlayerFlowCoordinator get() {
    return providesMusicPlayerFlowCoordinator(navControllerHolderProvider.get(), featuresProvider.get(), contextProvider.get());
  }

  public static MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory create(
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<IFeatures> featuresProvider, Provider<Context> contextProvider) {
    return new MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory(navControllerHolderProvider, featuresProvider, contextProvider);
  }

  /**
   * Can be called without a factory instance. The module method is reached through the module's
   * INSTANCE object, and a null return throws NullPointerException with the message below instead
   * of being passed on.
   */
  public static MusicPlayerFlowCoordinator providesMusicPlayerFlowCoordinator(
      NavControllerHolder navControllerHolder, IFeatures features, Context context) {
    return Preconditions.checkNotNull(MusicPlayerDaggerModule.ProvidesModule.INSTANCE.providesMusicPlayerFlowCoordinator(navControllerHolder, features, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
