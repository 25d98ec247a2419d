/*
 * Supplies the injector factory for DownloadsView, keyed by its class. Each DownloadsView
 * injection builds a subcomponent that combines DownloadDaggerModule with the enclosing
 * component's bindings.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;

@dagger.Module(subcomponents = FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.class)
public abstract class FragmentModule_ContributesDownloadsView {
    private FragmentModule_ContributesDownloadsView() {}

    /**
     * The lookup uses the exact runtime class, so a subclass of DownloadsView needs its own key to
     * be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(DownloadsView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DownloadsViewSubcomponent.Factory builder);

    /**
     * FragmentScope ties bindings so marked to this one view's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = DownloadDaggerModule.class)
    public interface DownloadsViewSubcomponent extends AndroidInjector<DownloadsView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadsView> {}
    }
}
