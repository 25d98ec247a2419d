/*
 * Registers, in the class-keyed map of injector factories, a factory that builds a subcomponent
 * for each AutoDownloadSettingsView that is injected. That subcomponent sets the view's injected
 * members from AutoDownloadSettingsDaggerModule plus the enclosing component's bindings. The entry
 * exists only if a parent component includes this module.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.settings.download.AutoDownloadSettingsDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView;

@dagger.Module(subcomponents = FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.class)
public abstract class FragmentModule_ContributesAutoDownloadSettingsView {
    private FragmentModule_ContributesAutoDownloadSettingsView() {}

    @Binds
    @IntoMap
    @ClassKey(AutoDownloadSettingsView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AutoDownloadSettingsViewSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = AutoDownloadSettingsDaggerModule.class)
    public interface AutoDownloadSettingsViewSubcomponent extends AndroidInjector<AutoDownloadSettingsView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoDownloadSettingsView> {}
    }
}
