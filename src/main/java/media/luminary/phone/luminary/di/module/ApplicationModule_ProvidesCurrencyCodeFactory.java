/*
 * Provides the currency code string from ApplicationModule without other inputs, re-invoking the
 * module on each get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesCurrencyCodeFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCurrencyCodeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCurrencyCode(module);
  }

  public static ApplicationModule_ProvidesCurrencyCodeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCurrencyCodeFactory(module);
  }

  public static String providesCurrencyCode(ApplicationModule instance) {
    // A null currency code fails fast with a NullPointerException and this message instead of
    // propagating downstream.
    return Preconditions.checkNotNull(instance.providesCurrencyCode(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
