/*
 * Supplies the show UUID string for a SeeMoreGridView. get() pulls the view from the stored
 * provider and passes it to the module's providesShowUuid, and the string is checked for null on
 * the way out. The static helper lets a caller do the same with a view it already holds.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.grid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView;

public final class SeeMoreGridDaggerModule_ProvidesModule_ProvidesShowUuidFactory implements Factory<String> {
  private final Provider<SeeMoreGridView> fragmentProvider;

  public SeeMoreGridDaggerModule_ProvidesModule_ProvidesShowUuidFactory(
      Provider<SeeMoreGridView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // No value is kept, so every call reads the view and the UUID afresh.
    return providesShowUuid(fragmentProvider.get());
  }

  public static SeeMoreGridDaggerModule_ProvidesModule_ProvidesShowUuidFactory create(
      Provider<SeeMoreGridView> fragmentProvider) {
    return new SeeMoreGridDaggerModule_ProvidesModule_ProvidesShowUuidFactory(fragmentProvider);
  }

  public static String providesShowUuid(SeeMoreGridView fragment) {
    // A null UUID from the module fails here with NullPointerException and this message, never
    // passing on as null.
    return Preconditions.checkNotNull(SeeMoreGridDaggerModule.ProvidesModule.providesShowUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
