/*
 * Obtains the bookmarks screen's NavController by resolving the BookmarksView and passing it to
 * the module's static providesNavController. A null result is rejected with a
 * NullPointerException.
 */
package media.luminary.phone.luminary.di.module.bookmark;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;

public final class BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<BookmarksView> fragmentProvider;

  public BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<BookmarksView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // No caching: every call resolves the view afresh and asks the module again, so the
    // NavController returned follows whatever the module derives from the view at that moment.
    return providesNavController(fragmentProvider.get());
  }

  public static BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<BookmarksView> fragmentProvider) {
    return new BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(BookmarksView fragment) {
    // The module method must not return null. If it does, this throws at once with the message
    // below.
    return Preconditions.checkNotNull(BookmarkDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
