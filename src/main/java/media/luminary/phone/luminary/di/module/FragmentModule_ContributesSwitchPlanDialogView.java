/*
 * Registers SwitchPlanDialogView's injector factory under its class key. The subcomponent installs
 * SwitchPlanDialogViewDaggerModule but carries no scope annotation.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.settings.download.SwitchPlanDialogViewDaggerModule;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView;

@dagger.Module(subcomponents = FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.class)
public abstract class FragmentModule_ContributesSwitchPlanDialogView {
  private FragmentModule_ContributesSwitchPlanDialogView() {}

  @Binds
  @IntoMap
  @ClassKey(SwitchPlanDialogView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchPlanDialogViewSubcomponent.Factory builder);

  /**
   * Because the subcomponent has no scope, Dagger rejects any scoped binding declared in
   * SwitchPlanDialogViewDaggerModule, so that module's bindings must stay unscoped.
   */
  @Subcomponent(modules = {SwitchPlanDialogViewDaggerModule.class})
  public interface SwitchPlanDialogViewSubcomponent extends AndroidInjector<SwitchPlanDialogView> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwitchPlanDialogView> {
    }
  }
}
