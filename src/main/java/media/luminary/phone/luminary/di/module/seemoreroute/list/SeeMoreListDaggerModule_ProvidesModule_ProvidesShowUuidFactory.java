/*
 * Supplies the show UUID string for a SeeMoreListView. get() resolves the view from the stored
 * provider, calls the module's providesShowUuid and rejects a null result. The static helper does
 * the same with a view the caller already holds.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;

public final class SeeMoreListDaggerModule_ProvidesModule_ProvidesShowUuidFactory implements Factory<String> {
  private final Provider<SeeMoreListView> fragmentProvider;

  public SeeMoreListDaggerModule_ProvidesModule_ProvidesShowUuidFactory(
      Provider<SeeMoreListView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // No value is cached, so each call reads the view and the UUID afresh.
    return providesShowUuid(fragmentProvider.get());
  }

  public static SeeMoreListDaggerModule_ProvidesModule_ProvidesShowUuidFactory create(
      Provider<SeeMoreListView> fragmentProvider) {
    return new SeeMoreListDaggerModule_ProvidesModule_ProvidesShowUuidFactory(fragmentProvider);
  }

  public static String providesShowUuid(SeeMoreListView fragment) {
    // A null UUID throws NullPointerException with this message and is never passed on.
    return Preconditions.checkNotNull(SeeMoreListDaggerModule.ProvidesModule.providesShowUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
