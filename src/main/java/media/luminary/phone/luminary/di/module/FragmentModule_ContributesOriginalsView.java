/*
 * Keys OriginalsFragment in the map of injector factories. Injecting an OriginalsFragment creates
 * a subcomponent from OriginalsDaggerModule layered on the parent, and that subcomponent then sets
 * the fragment's members.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesOriginalsView {
    private FragmentModule_ContributesOriginalsView() {}

    /**
     * The key is OriginalsFragment, the class that is looked up at injection time, whatever the
     * module itself is called.
     */
    @Binds
    @IntoMap
    @ClassKey(OriginalsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OriginalsFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped to FragmentScope are reused within one OriginalsFragment's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = OriginalsDaggerModule.class)
    public interface OriginalsFragmentSubcomponent extends AndroidInjector<OriginalsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OriginalsFragment> {}
    }
}
