/*
 * Adds ExclusiveShowsFragment's injector factory to the class-keyed map. The subcomponent lists no
 * modules of its own, so the fragment's members resolve from the parent component or from @Inject
 * constructors.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesExclusiveShowsFragment {
    private FragmentModule_ContributesExclusiveShowsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ExclusiveShowsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ExclusiveShowsFragmentSubcomponent.Factory builder);

    /**
     * Without a scope annotation, this subcomponent cannot host scoped bindings, and each request
     * is resolved anew unless the parent caches it.
     */
    @Subcomponent
    public interface ExclusiveShowsFragmentSubcomponent extends AndroidInjector<ExclusiveShowsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExclusiveShowsFragment> {}
    }
}
