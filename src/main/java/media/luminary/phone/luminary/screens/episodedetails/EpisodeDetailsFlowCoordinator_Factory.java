/*
 * Creates EpisodeDetailsFlowCoordinator objects from a NavController provider, a
 * NavControllerHolder, a ShareHandler, a Context and feature flags. get resolves every dependency
 * except the NavController, whose provider is passed to the coordinator unchanged. As a result, no
 * NavController is obtained while the coordinator is being built. Each get call returns a new
 * coordinator.
 */
package media.luminary.phone.luminary.screens.episodedetails;

import android.content.Context;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.phone.luminary.utils.ShareHandler;

public final class EpisodeDetailsFlowCoordinator_Factory implements Factory<EpisodeDetailsFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<NavControllerHolder> navControllerHolderProvider;

  private final Provider<ShareHandler> shareHandlerProvider;

  private final Provider<Context> activityContextProvider;

  private final Provider<IFeatures> featuresProvider;

  public EpisodeDetailsFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<ShareHandler> shareHandlerProvider, Provider<Context> activityContextProvider,
      Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.navControllerHolderProvider = navControllerHolderProvider;
    this.shareHandlerProvider = shareHandlerProvider;
    this.activityContextProvider = activityContextProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public EpisodeDetailsFlowCoordinator get() {
    // Because navControllerProvider is passed without a get call, any failure in obtaining a
    // NavController cannot surface during this call. It surfaces only if and when the provider is
    // queried later.
    return newInstance(navControllerProvider, navControllerHolderProvider.get(), shareHandlerProvider.get(), activityContextProvider.get(), featuresProvider.get());
  }

  public static EpisodeDetailsFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<ShareHandler> shareHandlerProvider, Provider<Context> activityContextProvider,
      Provider<IFeatures> featuresProvider) {
    return new EpisodeDetailsFlowCoordinator_Factory(navControllerProvider, navControllerHolderProvider, shareHandlerProvider, activityContextProvider, featuresProvider);
  }

  /**
   * Direct callers of newInstance must likewise supply a Provider<NavController> rather than a
   * NavController, while the other four arguments are plain instances.
   */
  public static EpisodeDetailsFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider, NavControllerHolder navControllerHolder,
      ShareHandler shareHandler, Context activityContext, IFeatures features) {
    return new EpisodeDetailsFlowCoordinator(navControllerProvider, navControllerHolder, shareHandler, activityContext, features);
  }
}
