/*
 * Puts DownloadsFragment's subcomponent factory into the class-keyed injector map. When a
 * DownloadsFragment is injected, a fresh subcomponent draws its bindings from
 * DownloadsDaggerModule and the parent graph.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
import media.luminary.phone.luminary.screens.myshows.downloads.di.DownloadsDaggerModule;

@dagger.Module(subcomponents = FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesDownloadsFragment {
    /**
     * Private constructor, because the module holds only abstract bindings and is never
     * instantiated.
     */
    private FragmentModule_ContributesDownloadsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DownloadsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DownloadsFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings live as long as this subcomponent, which means one DownloadsFragment.
     */
    @FragmentScope
    @Subcomponent(modules = DownloadsDaggerModule.class)
    public interface DownloadsFragmentSubcomponent extends AndroidInjector<DownloadsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadsFragment> {}
    }
}
