/*
 * Binds MusicPlayerFragment's injector factory into the class-keyed map. Each injected
 * MusicPlayerFragment gets a subcomponent built from MusicPlayerDaggerModule over the enclosing
 * graph, and that subcomponent sets the fragment's members.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.music.MusicPlayerDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent
        .class)
public abstract class FragmentModule_ContributesMusicPlayerFragment {
    private FragmentModule_ContributesMusicPlayerFragment() {}

    /**
     * The key must match the injected instance's exact class for the dispatching injector to find
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MusicPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MusicPlayerFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings from MusicPlayerDaggerModule are shared within one fragment's
     * subcomponent only.
     */
    @FragmentScope
    @Subcomponent(modules = MusicPlayerDaggerModule.class)
    public interface MusicPlayerFragmentSubcomponent extends AndroidInjector<MusicPlayerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MusicPlayerFragment> {}
    }
}
