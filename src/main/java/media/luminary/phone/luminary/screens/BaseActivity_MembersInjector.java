/*
 * Fills the androidInjector and auth fields of an existing BaseActivity. injectMembers takes one
 * value from each provider and hands it to a static setter that assigns the field directly,
 * storing whatever it is given, null included. Because of the direct assignment, both fields must
 * be visible from this package.
 */
package media.luminary.phone.luminary.screens;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.client.auth.IAuthProvider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IAuthProvider> authProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IAuthProvider> authProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IAuthProvider> authProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, authProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The providers are called in field order, androidInjector first and then auth. Each
    // injectMembers call fetches new values from them.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuth(instance, authProvider.get());
  }

  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectAuth(BaseActivity instance, IAuthProvider auth) {
    instance.auth = auth;
  }
}
