/*
 * Builds the FeaturedWidgetFlowCoordinator for injection by calling providesWidgetFlowCoordinator
 * on a FeaturedWidgetDaggerModule instance. On each get call only IFeatures is resolved. The
 * NavController and FragmentActivity providers are passed through unresolved, so the module method
 * itself decides when, or whether, to fetch them. A null coordinator from the module method throws
 * rather than being injected.
 */
package media.luminary.phone.luminary.di.module.widgets.featuredwidget;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetFlowCoordinator;

public final class FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory implements Factory<FeaturedWidgetFlowCoordinator> {
  /**
   * Kept because providesWidgetFlowCoordinator is an instance method on the module, not a static
   * one.
   */
  private final FeaturedWidgetDaggerModule module;

  /**
   * Handed to the module as a provider rather than a value, so the NavController is not looked up
   * while the coordinator is being built.
   */
  private final Provider<NavController> navControllerProvider;

  /**
   * The only dependency resolved eagerly on each get call.
   */
  private final Provider<IFeatures> featuresProvider;

  /**
   * Also passed through as a provider, which lets the module defer obtaining the activity.
   */
  private final Provider<FragmentActivity> activityContextProvider;

  public FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory(
      FeaturedWidgetDaggerModule module, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider, Provider<FragmentActivity> activityContextProvider) {
    this.module = module;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public FeaturedWidgetFlowCoordinator get() {
    // Unlike the other two providers, featuresProvider is unwrapped here, so a failure to supply
    // IFeatures surfaces at this call.
    return providesWidgetFlowCoordinator(module, navControllerProvider, featuresProvider.get(), activityContextProvider);
  }

  public static FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory create(
      FeaturedWidgetDaggerModule module, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider,
      Provider<FragmentActivity> activityContextProvider) {
    // Stores the module and providers without calling any of them; nothing is resolved until get
    // runs.
    return new FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory(module, navControllerProvider, featuresProvider, activityContextProvider);
  }

  public static FeaturedWidgetFlowCoordinator providesWidgetFlowCoordinator(
      FeaturedWidgetDaggerModule instance, Provider<NavController> navControllerProvider,
      IFeatures features, Provider<FragmentActivity> activityContextProvider) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesWidgetFlowCoordinator(navControllerProvider, features, activityContextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
