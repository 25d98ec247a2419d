/*
 * Creates FirebaseAuthHandler objects by resolving a FirebaseAuth provider and passing the result
 * to the handler's constructor.
 */
package media.luminary.auth;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAuthHandler_Factory implements Factory<FirebaseAuthHandler> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseAuthHandler_Factory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  /**
   * Asks the provider again on every call and builds a new handler each time. newInstance does the
   * construction alone for callers already holding a FirebaseAuth.
   */
  @Override
  public FirebaseAuthHandler get() {
    return newInstance(firebaseAuthProvider.get());
  }

  public static FirebaseAuthHandler_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseAuthHandler_Factory(firebaseAuthProvider);
  }

  public static FirebaseAuthHandler newInstance(FirebaseAuth firebaseAuth) {
    return new FirebaseAuthHandler(firebaseAuth);
  }
}
