/*
 * Maps MyShowsFragment to a subcomponent factory in the class-keyed injector map. Each injected
 * MyShowsFragment gets a subcomponent whose extra bindings come from MyShowsDaggerModule.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesMyShowsFragment {
    private FragmentModule_ContributesMyShowsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MyShowsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyShowsFragmentSubcomponent.Factory builder);

    /**
     * This subcomponent has no scope, so any binding in MyShowsDaggerModule annotated with
     * FragmentScope would fail the Dagger build.
     */
    @Subcomponent(modules = MyShowsDaggerModule.class)
    public interface MyShowsFragmentSubcomponent extends AndroidInjector<MyShowsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyShowsFragment> {}
    }
}
