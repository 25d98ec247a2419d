/*
 * Registers SettingsFragment's injector factory under its class key. The subcomponent behind the
 * factory has no modules of its own.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.settings.SettingsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesSettingsFragment {
  private FragmentModule_ContributesSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is unscoped, so every binding the fragment receives comes from the parent
   * component, and any scoped binding would have to belong to an ancestor's scope.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
