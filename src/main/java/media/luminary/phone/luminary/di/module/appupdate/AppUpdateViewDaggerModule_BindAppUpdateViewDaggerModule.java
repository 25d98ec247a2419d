package media.luminary.phone.luminary.di.module.appupdate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.AppUpdateViewScope;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView;

/**
 * This module will be used for field injection for {@link
 * media.luminary.phone.luminary.screens.appupdate.AppUpdateView}.
 */
@dagger.Module(subcomponents = AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.class)
public abstract class AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed from
   * outside. Its only purpose is to carry binding declarations, which Dagger reads from the
   * annotations. The ClassKey must remain AppUpdateView.class, because that is the key the view's
   * injector factory is looked up by.
   */
  private AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule() {
  }

  /**
   * binds the {@link AppUpdateViewSubcomponent.Factory} to the {@link AppUpdateView} class, so
   * that dagger.android can inject it through the injector map.
   *
   * @param factory the factory of the subcomponent that we want to bind to the view.
   * @return a bound {@link AndroidInjector.Factory} subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AppUpdateView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppUpdateViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects {@link AppUpdateView}, created through its {@link Factory}.
   */
  @AppUpdateViewScope
  @Subcomponent
  public interface AppUpdateViewSubcomponent extends AndroidInjector<AppUpdateView> {
    /**
     * Creates the {@link AppUpdateViewSubcomponent} for an {@link AppUpdateView} instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppUpdateView> {
    }
  }
}
