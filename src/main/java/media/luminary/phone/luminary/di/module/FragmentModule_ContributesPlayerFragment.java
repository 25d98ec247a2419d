/*
 * Registers the injector factory for PlayerFragmentImpl by class. Each injected PlayerFragmentImpl
 * gets a subcomponent that resolves its members from PlayerDaggerModule and the enclosing
 * component.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.player.PlayerDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl;

@dagger.Module(subcomponents = FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.class)
public abstract class FragmentModule_ContributesPlayerFragment {
    private FragmentModule_ContributesPlayerFragment() {}

    /**
     * The key is the concrete PlayerFragmentImpl class, because injection looks up the instance's
     * runtime class, not any type it is declared as.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayerFragmentImpl.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PlayerFragmentImplSubcomponent.Factory builder);

    /**
     * FragmentScope here confines marked bindings to one PlayerFragmentImpl instance.
     */
    @FragmentScope
    @Subcomponent(modules = PlayerDaggerModule.class)
    public interface PlayerFragmentImplSubcomponent extends AndroidInjector<PlayerFragmentImpl> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerFragmentImpl> {}
    }
}
