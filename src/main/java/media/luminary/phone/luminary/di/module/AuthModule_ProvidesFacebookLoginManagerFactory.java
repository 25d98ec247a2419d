/*
 * Supplies Facebook's LoginManager by calling AuthModule.providesFacebookLoginManager, which takes
 * no inputs.
 */
package media.luminary.phone.luminary.di.module;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvidesFacebookLoginManagerFactory implements Factory<LoginManager> {
  private final AuthModule module;

  public AuthModule_ProvidesFacebookLoginManagerFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return providesFacebookLoginManager(module);
  }

  public static AuthModule_ProvidesFacebookLoginManagerFactory create(AuthModule module) {
    return new AuthModule_ProvidesFacebookLoginManagerFactory(module);
  }

  public static LoginManager providesFacebookLoginManager(AuthModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // Each get() repeats the module call, since this factory stores no result.
    return Preconditions.checkNotNull(instance.providesFacebookLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
