/*
 * Supplies a GoogleSignInClient by passing a Context to AuthModule.providesGoogleSignInClient. The
 * Context comes from its provider on each get().
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvidesGoogleSignInClientFactory(AuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The Context is resolved on every call before the module runs, so each client is built from
    // whatever Context the provider returns at that moment.
    return providesGoogleSignInClient(module, contextProvider.get());
  }

  public static AuthModule_ProvidesGoogleSignInClientFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvidesGoogleSignInClientFactory(module, contextProvider);
  }

  public static GoogleSignInClient providesGoogleSignInClient(AuthModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.providesGoogleSignInClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
