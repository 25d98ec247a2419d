/*
 * Supplies LandingDirector instances: each get asks the single flow-coordinator provider for an
 * ILandingFlowCoordinator and passes it to a new LandingDirector, while newInstance accepts a
 * coordinator that is already resolved.
 */
package media.luminary.phone.luminary.screens.onboarding.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see LandingDirector
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingDirector_Factory implements Factory<LandingDirector> {
  private final Provider<ILandingFlowCoordinator> flowCoordinatorProvider;

  public LandingDirector_Factory(Provider<ILandingFlowCoordinator> flowCoordinatorProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  // Every call makes a new LandingDirector. The coordinator it receives may be shared or fresh,
  // depending on how its provider is bound.
  @Override
  public LandingDirector get() {
    return newInstance(flowCoordinatorProvider.get());
  }

  public static LandingDirector_Factory create(
      Provider<ILandingFlowCoordinator> flowCoordinatorProvider) {
    return new LandingDirector_Factory(flowCoordinatorProvider);
  }

  public static LandingDirector newInstance(ILandingFlowCoordinator flowCoordinator) {
    return new LandingDirector(flowCoordinator);
  }
}
