/*
 * Registers EpisodeOptionsFragment in the class-keyed map of injector factories. Injecting an
 * EpisodeOptionsFragment creates a subcomponent whose bindings come from
 * EpisodeOptionsDaggerModule and the parent, and that subcomponent then fills the fragment's
 * members.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.episodeoptions.di.EpisodeOptionsDaggerModule;

@dagger.Module(subcomponents = FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesEpisodeOptionsFragment {
    private FragmentModule_ContributesEpisodeOptionsFragment() {}

    /**
     * Only one entry per key may exist, so EpisodeOptionsFragment cannot be bound again in another
     * module of the same graph.
     */
    @Binds
    @IntoMap
    @ClassKey(EpisodeOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EpisodeOptionsFragmentSubcomponent.Factory builder);

    /**
     * Within this subcomponent, a FragmentScope binding is built once and reused for every
     * dependency on it.
     */
    @FragmentScope
    @Subcomponent(modules = EpisodeOptionsDaggerModule.class)
    public interface EpisodeOptionsFragmentSubcomponent extends AndroidInjector<EpisodeOptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EpisodeOptionsFragment> {}
    }
}
