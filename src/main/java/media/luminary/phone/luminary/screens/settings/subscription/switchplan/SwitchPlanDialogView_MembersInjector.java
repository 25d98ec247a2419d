/*
 * Supplies a SwitchPlanDialogView with its SwitchPlanDirector by assigning a field after the view
 * already exists, not through a constructor. injectMembers asks the provider for a director on
 * each call and passes it to the static injectDirector. Code that already holds a director can
 * call injectDirector directly.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchPlanDialogView_MembersInjector implements MembersInjector<SwitchPlanDialogView> {
  private final Provider<SwitchPlanDirector> directorProvider;

  public SwitchPlanDialogView_MembersInjector(Provider<SwitchPlanDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<SwitchPlanDialogView> create(
      Provider<SwitchPlanDirector> directorProvider) {
    return new SwitchPlanDialogView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(SwitchPlanDialogView instance) {
    injectDirector(instance, directorProvider.get());
  }

  public static void injectDirector(SwitchPlanDialogView instance, SwitchPlanDirector director) {
    // The field is written directly, so it must stay visible to this package.
    instance.director = director;
  }
}
