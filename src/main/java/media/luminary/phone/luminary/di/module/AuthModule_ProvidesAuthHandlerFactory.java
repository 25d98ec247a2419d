/*
 * Builds the IAuthHandler by passing a FirebaseAuth instance into AuthModule. get() resolves
 * FirebaseAuth from its provider first, then calls the static helper, which invokes the module and
 * rejects null. A failure obtaining FirebaseAuth therefore prevents the module method from
 * running.
 */
package media.luminary.phone.luminary.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.auth.IAuthHandler;

public final class AuthModule_ProvidesAuthHandlerFactory implements Factory<IAuthHandler> {
  private final AuthModule module;

  /**
   * Resolved inside get() rather than in the constructor, so FirebaseAuth is only obtained when an
   * auth handler is requested.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public AuthModule_ProvidesAuthHandlerFactory(AuthModule module,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.module = module;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public IAuthHandler get() {
    return providesAuthHandler(module, firebaseAuthProvider.get());
  }

  public static AuthModule_ProvidesAuthHandlerFactory create(AuthModule module,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new AuthModule_ProvidesAuthHandlerFactory(module, firebaseAuthProvider);
  }

  public static IAuthHandler providesAuthHandler(AuthModule instance, FirebaseAuth firebaseAuth) {
    // A null handler from AuthModule becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesAuthHandler(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
