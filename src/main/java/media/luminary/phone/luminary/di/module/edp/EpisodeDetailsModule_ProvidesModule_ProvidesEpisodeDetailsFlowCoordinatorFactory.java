/*
 * Builds the episode details flow coordinator from five inputs: a NavController Provider, a
 * NavControllerHolder, the EpisodeDetailsView, a ShareHandler and the feature flags. get()
 * resolves the four other inputs on each call but forwards the NavController Provider unresolved.
 * This leaves any NavController lookup to the module method or the coordinator. A null coordinator
 * is rejected with a NullPointerException. The module method is called statically, not through
 * INSTANCE.
 */
package media.luminary.phone.luminary.di.module.edp;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodedetails.IEpisodeDetailsFlowCoordinator;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.phone.luminary.utils.ShareHandler;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory implements Factory<IEpisodeDetailsFlowCoordinator> {
  /**
   * Stored and passed on as a Provider. This factory never calls it, so no NavController has to
   * exist when the coordinator is built.
   */
  private final Provider<NavController> navControllerProvider;

  /**
   * Resolved in get() and passed as an object, so the coordinator receives both the holder and a
   * deferred NavController source.
   */
  private final Provider<NavControllerHolder> navControllerHolderProvider;

  private final Provider<EpisodeDetailsView> fragmentProvider;

  private final Provider<ShareHandler> shareHandlerProvider;

  private final Provider<IFeatures> featuresProvider;

  /**
   * Only stores the five Providers. None of them is called until get().
   */
  public EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider,
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<EpisodeDetailsView> fragmentProvider, Provider<ShareHandler> shareHandlerProvider,
      Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.navControllerHolderProvider = navControllerHolderProvider;
    this.fragmentProvider = fragmentProvider;
    this.shareHandlerProvider = shareHandlerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeDetailsFlowCoordinator get() {
    // Arguments are evaluated left to right: holder, then view, then share handler, then flags. If
    // resolving any of them throws, the ones after it are never resolved and no coordinator is
    // built.
    return providesEpisodeDetailsFlowCoordinator(navControllerProvider, navControllerHolderProvider.get(), fragmentProvider.get(), shareHandlerProvider.get(), featuresProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider,
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<EpisodeDetailsView> fragmentProvider, Provider<ShareHandler> shareHandlerProvider,
      Provider<IFeatures> featuresProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory(navControllerProvider, navControllerHolderProvider, fragmentProvider, shareHandlerProvider, featuresProvider);
  }

  public static IEpisodeDetailsFlowCoordinator providesEpisodeDetailsFlowCoordinator(
      Provider<NavController> navController, NavControllerHolder navControllerHolder,
      EpisodeDetailsView fragment, ShareHandler shareHandler, IFeatures features) {
    // A null coordinator from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(EpisodeDetailsModule.ProvidesModule.providesEpisodeDetailsFlowCoordinator(navController, navControllerHolder, fragment, shareHandler, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
