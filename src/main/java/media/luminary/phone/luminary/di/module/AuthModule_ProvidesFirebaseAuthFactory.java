/*
 * Supplies FirebaseAuth by calling AuthModule.providesFirebaseAuth, which takes no inputs.
 */
package media.luminary.phone.luminary.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AuthModule module;

  public AuthModule_ProvidesFirebaseAuthFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return providesFirebaseAuth(module);
  }

  public static AuthModule_ProvidesFirebaseAuthFactory create(AuthModule module) {
    return new AuthModule_ProvidesFirebaseAuthFactory(module);
  }

  public static FirebaseAuth providesFirebaseAuth(AuthModule instance) {
    // A null result makes checkNotNull throw a NullPointerException with this message. No instance
    // is kept here, so each get() runs the module method again.
    return Preconditions.checkNotNull(instance.providesFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
