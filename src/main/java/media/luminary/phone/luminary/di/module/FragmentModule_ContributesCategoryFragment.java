/*
 * Binds CategoryFragment's injector factory into the class-keyed map. Its subcomponent lists no
 * modules, so its members come only from parent bindings or from @Inject constructors.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.categories.CategoryFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesCategoryFragment {
    private FragmentModule_ContributesCategoryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CategoryFragmentSubcomponent.Factory builder);

    /**
     * Carries no scope annotation, so no FragmentScope binding can be installed in this
     * subcomponent.
     */
    @Subcomponent
    public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
    }
}
