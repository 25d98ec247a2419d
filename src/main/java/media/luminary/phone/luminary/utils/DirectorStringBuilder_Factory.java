/*
 * Creates a DirectorStringBuilder from a Context supplied by Dagger. get asks the context provider
 * once per call and passes the result to newInstance, while create only wraps the provider.
 */
package media.luminary.phone.luminary.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectorStringBuilder_Factory implements Factory<DirectorStringBuilder> {
  private final Provider<Context> contextProvider;

  public DirectorStringBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectorStringBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static DirectorStringBuilder_Factory create(Provider<Context> contextProvider) {
    return new DirectorStringBuilder_Factory(contextProvider);
  }

  public static DirectorStringBuilder newInstance(Context context) {
    // Because this factory keeps no instance, each call returns a new builder around the given
    // context.
    return new DirectorStringBuilder(context);
  }
}
