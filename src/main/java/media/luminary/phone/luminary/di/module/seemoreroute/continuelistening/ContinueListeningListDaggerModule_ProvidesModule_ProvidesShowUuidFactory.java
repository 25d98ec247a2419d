/*
 * Provides the show UUID String for the continue listening list by passing the
 * ContinueListeningListView from the held provider to the module's static providesShowUuid. It
 * matches the show details UUID factory but takes a different view type and calls ProvidesModule
 * without an INSTANCE field.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.continuelistening;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;

public final class ContinueListeningListDaggerModule_ProvidesModule_ProvidesShowUuidFactory implements Factory<String> {
  private final Provider<ContinueListeningListView> fragmentProvider;

  public ContinueListeningListDaggerModule_ProvidesModule_ProvidesShowUuidFactory(
      Provider<ContinueListeningListView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesShowUuid(fragmentProvider.get());
  }

  public static ContinueListeningListDaggerModule_ProvidesModule_ProvidesShowUuidFactory create(
      Provider<ContinueListeningListView> fragmentProvider) {
    return new ContinueListeningListDaggerModule_ProvidesModule_ProvidesShowUuidFactory(fragmentProvider);
  }

  public static String providesShowUuid(ContinueListeningListView fragment) {
    // An empty String passes; a null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ContinueListeningListDaggerModule.ProvidesModule.providesShowUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
