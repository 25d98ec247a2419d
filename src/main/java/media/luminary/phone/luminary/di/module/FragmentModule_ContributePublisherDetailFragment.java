/*
 * Registers PublisherDetailFragment for member injection. A map entry under its class key points
 * to PublisherDetailFragmentSubcomponent.Factory. That subcomponent adds no modules or scope, so
 * the fragment gets only bindings visible from the parent graph.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment;

@dagger.Module(
  subcomponents = FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePublisherDetailFragment {
  /**
   * Never instantiated; only the binding and subcomponent declarations are read.
   */
  private FragmentModule_ContributePublisherDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PublisherDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublisherDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublisherDetailFragmentSubcomponent extends AndroidInjector<PublisherDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublisherDetailFragment> {}
  }
}
