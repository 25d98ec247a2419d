/*
 * Maps DownloadSettingsView to the factory of a subcomponent built from
 * DownloadSettingsDaggerModule. Each injection of that view then gets its own graph, layered on
 * the enclosing component.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.settings.download.DownloadSettingsDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView;

@dagger.Module(subcomponents = FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.class)
public abstract class FragmentModule_ContributesDownloadSettingsView {
    private FragmentModule_ContributesDownloadSettingsView() {}

    /**
     * Dagger treats this abstract method as an alias and stores the subcomponent's Factory under
     * the wildcard type the map expects.
     */
    @Binds
    @IntoMap
    @ClassKey(DownloadSettingsView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DownloadSettingsViewSubcomponent.Factory builder);

    /**
     * FragmentScope bindings here are created at most once per injected view.
     */
    @FragmentScope
    @Subcomponent(modules = DownloadSettingsDaggerModule.class)
    public interface DownloadSettingsViewSubcomponent extends AndroidInjector<DownloadSettingsView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadSettingsView> {}
    }
}
