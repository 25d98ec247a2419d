/*
 * Builds a UserLibraryShowPagination<T> from a boundary callback and a MyShowsDataRepository, both
 * resolved from providers each time get runs. T is chosen by the caller's type argument to the
 * static create or newInstance. The boundary-callback provider must produce the same T, which the
 * generic field type enforces. Whether the callback and the pagination share one repository
 * depends on how that provider is scoped.
 */
package media.luminary.myshows.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.myshows.mypodcasts.MyShowsDataRepository;

public final class UserLibraryShowPagination_Factory<T> implements Factory<UserLibraryShowPagination<T>> {
  /**
   * Its type parameter is tied to the factory's T, so a factory can only be built from a callback
   * provider of the matching element type.
   */
  private final Provider<UserLibraryShowsBoundaryCallback<T>> boundaryCallbackProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  public UserLibraryShowPagination_Factory(
      Provider<UserLibraryShowsBoundaryCallback<T>> boundaryCallbackProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider) {
    this.boundaryCallbackProvider = boundaryCallbackProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
  }

  @Override
  public UserLibraryShowPagination<T> get() {
    // Both providers are resolved fresh per call; the callback comes first and the repository
    // second.
    return newInstance(boundaryCallbackProvider.get(), myShowsDataRepositoryProvider.get());
  }

  /**
   * A static generic method, so T is inferred or stated at the call site, not by the enclosing
   * type.
   */
  public static <T> UserLibraryShowPagination_Factory<T> create(
      Provider<UserLibraryShowsBoundaryCallback<T>> boundaryCallbackProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider) {
    return new UserLibraryShowPagination_Factory<T>(boundaryCallbackProvider, myShowsDataRepositoryProvider);
  }

  public static <T> UserLibraryShowPagination<T> newInstance(
      UserLibraryShowsBoundaryCallback<T> boundaryCallback,
      MyShowsDataRepository myShowsDataRepository) {
    return new UserLibraryShowPagination<T>(boundaryCallback, myShowsDataRepository);
  }
}
