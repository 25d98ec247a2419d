/*
 * Builds a UserLibraryShowsBoundaryCallback<T> from a MyShowsDataRepository and a
 * UserLibraryShowsDao, both taken from providers on each get call. Each call yields a new
 * callback. T is not constrained by either dependency, so the caller's type argument to create or
 * newInstance alone fixes it. The repository comes first and the DAO second in every parameter
 * list.
 */
package media.luminary.myshows.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.myshows.mypodcasts.MyShowsDataRepository;

public final class UserLibraryShowsBoundaryCallback_Factory<T> implements Factory<UserLibraryShowsBoundaryCallback<T>> {
  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private final Provider<UserLibraryShowsDao> userLibraryShowsDaoProvider;

  public UserLibraryShowsBoundaryCallback_Factory(
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<UserLibraryShowsDao> userLibraryShowsDaoProvider) {
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.userLibraryShowsDaoProvider = userLibraryShowsDaoProvider;
  }

  @Override
  public UserLibraryShowsBoundaryCallback<T> get() {
    // Resolving per call means two callbacks share a repository or DAO only if the matching
    // provider returns the same object.
    return newInstance(myShowsDataRepositoryProvider.get(), userLibraryShowsDaoProvider.get());
  }

  public static <T> UserLibraryShowsBoundaryCallback_Factory<T> create(
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<UserLibraryShowsDao> userLibraryShowsDaoProvider) {
    return new UserLibraryShowsBoundaryCallback_Factory<T>(myShowsDataRepositoryProvider, userLibraryShowsDaoProvider);
  }

  /**
   * T appears only in the return type, so it is inferred from the assignment target or given
   * explicitly.
   */
  public static <T> UserLibraryShowsBoundaryCallback<T> newInstance(
      MyShowsDataRepository myShowsDataRepository, UserLibraryShowsDao userLibraryShowsDao) {
    return new UserLibraryShowsBoundaryCallback<T>(myShowsDataRepository, userLibraryShowsDao);
  }
}
