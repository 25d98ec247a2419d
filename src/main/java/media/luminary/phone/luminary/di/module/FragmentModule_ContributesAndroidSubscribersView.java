/*
 * Registers AndroidSubscribersView from settings.subscription for injection under its class key.
 * Its subcomponent installs AndroidSubscribersViewDaggerModule from the settings.download package
 * and is FragmentScope, so bindings scoped that way are shared within one injected view only.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.settings.download.AndroidSubscribersViewDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView;

@dagger.Module(
  subcomponents = FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.class
)
public abstract class FragmentModule_ContributesAndroidSubscribersView {
  private FragmentModule_ContributesAndroidSubscribersView() {}

  @Binds
  @IntoMap
  @ClassKey(AndroidSubscribersView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AndroidSubscribersViewSubcomponent.Factory builder);

  /**
   * The installed module and the scope belong together. If that module holds FragmentScope
   * bindings, Dagger requires this scope annotation here to accept them.
   */
  @Subcomponent(
    modules = AndroidSubscribersViewDaggerModule.class
  )
  @FragmentScope
  public interface AndroidSubscribersViewSubcomponent extends AndroidInjector<AndroidSubscribersView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AndroidSubscribersView> {}
  }
}
