/*
 * Supplies the NavControllerHolder from ApplicationModule with no other dependencies. The module
 * is asked anew on each get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.phone.luminary.utils.NavControllerHolder;

public final class ApplicationModule_ProvidesNavControllerHolderFactory implements Factory<NavControllerHolder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesNavControllerHolderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NavControllerHolder get() {
    return providesNavControllerHolder(module);
  }

  public static ApplicationModule_ProvidesNavControllerHolderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesNavControllerHolderFactory(module);
  }

  public static NavControllerHolder providesNavControllerHolder(ApplicationModule instance) {
    // A null holder triggers a NullPointerException with this message here, not later at the point
    // of use.
    return Preconditions.checkNotNull(instance.providesNavControllerHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
