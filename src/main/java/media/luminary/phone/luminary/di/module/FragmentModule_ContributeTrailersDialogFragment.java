/*
 * Registers TrailersDialogFragment for injection by binding its subcomponent factory into the
 * injector map under TrailersDialogFragment.class. The subcomponent adds no modules, so
 * dependencies come from the parent graph.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment;

@dagger.Module(
  subcomponents = FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTrailersDialogFragment {
  private FragmentModule_ContributeTrailersDialogFragment() {}

  /**
   * The class key must match the dialog fragment's runtime class for the lookup to find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TrailersDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrailersDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TrailersDialogFragmentSubcomponent extends AndroidInjector<TrailersDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrailersDialogFragment> {}
  }
}
