/*
 * Builds an EpisodeDetailsStringBuilder from a Context. get asks the context provider once and
 * passes the result to newInstance, which calls the constructor, so every get returns a new
 * builder.
 */
package media.luminary.phone.luminary.screens.episodedetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeDetailsStringBuilder_Factory implements Factory<EpisodeDetailsStringBuilder> {
  private final Provider<Context> contextProvider;

  public EpisodeDetailsStringBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EpisodeDetailsStringBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static EpisodeDetailsStringBuilder_Factory create(Provider<Context> contextProvider) {
    return new EpisodeDetailsStringBuilder_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can call this directly, skipping the provider.
   */
  public static EpisodeDetailsStringBuilder newInstance(Context context) {
    return new EpisodeDetailsStringBuilder(context);
  }
}
