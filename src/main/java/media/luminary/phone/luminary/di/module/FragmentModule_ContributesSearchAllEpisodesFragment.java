/*
 * Registers SearchAllEpisodesFragment's injector factory under its class. Each injection builds a
 * subcomponent from SearchAllEpisodesDaggerModule on top of the enclosing graph, and the
 * fragment's members are then set from it.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.search.di.SearchAllEpisodesDaggerModule;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesSearchAllEpisodesFragment {
    private FragmentModule_ContributesSearchAllEpisodesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SearchAllEpisodesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchAllEpisodesFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings are instantiated once per subcomponent, so once for each injected
     * SearchAllEpisodesFragment.
     */
    @FragmentScope
    @Subcomponent(modules = SearchAllEpisodesDaggerModule.class)
    public interface SearchAllEpisodesFragmentSubcomponent extends AndroidInjector<SearchAllEpisodesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchAllEpisodesFragment> {}
    }
}
