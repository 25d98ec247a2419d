/*
 * Maps SearchAllShowsFragment to its subcomponent factory in the class-keyed injector map.
 * Injecting the fragment creates a subcomponent from SearchAllShowsDaggerModule over the parent's
 * bindings, and that subcomponent fills the fragment's members.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.search.di.SearchAllShowsDaggerModule;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesSearchAllShowsFragment {
    private FragmentModule_ContributesSearchAllShowsFragment() {}

    /**
     * The dispatching injector finds this entry only for an instance whose runtime class is
     * exactly SearchAllShowsFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchAllShowsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchAllShowsFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped to FragmentScope persist for this subcomponent, one per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = SearchAllShowsDaggerModule.class)
    public interface SearchAllShowsFragmentSubcomponent extends AndroidInjector<SearchAllShowsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchAllShowsFragment> {}
    }
}
