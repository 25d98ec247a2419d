/*
 * Registers the injector factory for MyAccountFragment under its class key. Its subcomponent has
 * no modules, so every member comes from the parent component or from @Inject constructors.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesMyAccountFragment {
    private FragmentModule_ContributesMyAccountFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MyAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyAccountFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent is unscoped, so it cannot hold FragmentScope bindings.
     */
    @Subcomponent
    public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyAccountFragment> {}
    }
}
