/*
 * Builds RatingsPromptFlowCoordinator objects from a single MainActivity provider. get() asks the
 * provider for the activity on each call and passes it to newInstance, which constructs a new
 * coordinator. create() wraps a provider into the factory.
 */
package media.luminary.phone.luminary.ratings;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.main.MainActivity;

public final class RatingsPromptFlowCoordinator_Factory implements Factory<RatingsPromptFlowCoordinator> {
  private final Provider<MainActivity> activityProvider;

  public RatingsPromptFlowCoordinator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RatingsPromptFlowCoordinator get() {
    return newInstance(activityProvider.get());
  }

  public static RatingsPromptFlowCoordinator_Factory create(
      Provider<MainActivity> activityProvider) {
    return new RatingsPromptFlowCoordinator_Factory(activityProvider);
  }

  public static RatingsPromptFlowCoordinator newInstance(MainActivity activity) {
    return new RatingsPromptFlowCoordinator(activity);
  }
}
