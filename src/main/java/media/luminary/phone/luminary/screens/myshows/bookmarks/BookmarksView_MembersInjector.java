/*
 * Fills a BookmarksView's dispatching Android injector and view-model factory fields once the view
 * exists. injectMembers resolves the two Providers once per call, the injector first, and each
 * static setter assigns its field directly, so the fields must stay reachable from this package.
 * Until injection runs, the view's factory field holds its default value and cannot be used to
 * build view models.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksView_MembersInjector implements MembersInjector<BookmarksView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public BookmarksView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BookmarksView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new BookmarksView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarksView instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(BookmarksView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  // Also callable on its own, for example to supply a different ViewModelFactory without touching
  // the Android injector.
  public static void injectMViewModelFactory(BookmarksView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
