/*
 * Builds the FeaturedSecondaryWidgetFlowCoordinator from a NavController provider, the feature
 * flags and a FragmentActivity provider. Unlike the episode list factories, it holds a
 * FeaturedSecondaryWidgetDaggerModule instance and calls an instance method on it rather than a
 * static one. get() resolves only the features, then passes the module and both remaining
 * providers to the static helper. The helper invokes the module and rejects a null result.
 */
package media.luminary.phone.luminary.di.module.widgets;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetFlowCoordinator;

public final class FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory implements Factory<FeaturedSecondaryWidgetFlowCoordinator> {
  /**
   * This module object receives the providesFeaturedSecondaryWidgetFlowCoordinator() call. If it
   * is null, that call fails with a NullPointerException.
   */
  private final FeaturedSecondaryWidgetDaggerModule module;

  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<FragmentActivity> activityContextProvider;

  public FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory(
      FeaturedSecondaryWidgetDaggerModule module,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider,
      Provider<FragmentActivity> activityContextProvider) {
    this.module = module;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public FeaturedSecondaryWidgetFlowCoordinator get() {
    // Only the features are resolved here. The NavController and FragmentActivity stay behind
    // their providers, so the module decides if and when to fetch them. Each call runs the module
    // method again.
    return providesFeaturedSecondaryWidgetFlowCoordinator(module, navControllerProvider, featuresProvider.get(), activityContextProvider);
  }

  public static FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory create(
      FeaturedSecondaryWidgetDaggerModule module,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider,
      Provider<FragmentActivity> activityContextProvider) {
    return new FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory(module, navControllerProvider, featuresProvider, activityContextProvider);
  }

  public static FeaturedSecondaryWidgetFlowCoordinator providesFeaturedSecondaryWidgetFlowCoordinator(
      FeaturedSecondaryWidgetDaggerModule instance,
      Provider<NavController> navControllerProvider, IFeatures features,
      Provider<FragmentActivity> activityContextProvider) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFeaturedSecondaryWidgetFlowCoordinator(navControllerProvider, features, activityContextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
