/*
 * Creates RecentSearchRepository objects from an Android Context: get pulls a Context from the
 * stored provider on each call and passes it to the repository constructor, while create and
 * newInstance offer the same construction from a provider or from a Context already in hand.
 */
package media.luminary.phone.luminary.screens.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchRepository_Factory implements Factory<RecentSearchRepository> {
  private final Provider<Context> contextProvider;

  public RecentSearchRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchRepository get() {
    return newInstance(contextProvider.get());
  }

  public static RecentSearchRepository_Factory create(Provider<Context> contextProvider) {
    return new RecentSearchRepository_Factory(contextProvider);
  }

  public static RecentSearchRepository newInstance(Context context) {
    return new RecentSearchRepository(context);
  }
}
