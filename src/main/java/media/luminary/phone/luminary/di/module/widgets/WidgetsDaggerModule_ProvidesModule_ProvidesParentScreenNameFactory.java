/*
 * Supplies the parent screen name String for injection. It calls
 * WidgetsDaggerModule.ProvidesModule.providesParentScreenName with a Context and a
 * BaseOfflineFullScreenFragment taken from their providers. Each get call pulls both providers
 * again and runs the module method again; this factory keeps no result.
 */
package media.luminary.phone.luminary.di.module.widgets;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;

public final class WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory implements Factory<String> {
  /**
   * Source of the Context passed as the first argument to the module method.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the fragment whose screen the name is derived for.
   */
  private final Provider<BaseOfflineFullScreenFragment> fragmentProvider;

  public WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory(Provider<Context> contextProvider,
      Provider<BaseOfflineFullScreenFragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The Context is fetched before the fragment, and both are fetched on every call.
    return providesParentScreenName(contextProvider.get(), fragmentProvider.get());
  }

  public static WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory create(
      Provider<Context> contextProvider, Provider<BaseOfflineFullScreenFragment> fragmentProvider) {
    return new WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory(contextProvider, fragmentProvider);
  }

  /**
   * Static entry point for callers that already hold the Context and fragment, bypassing the
   * providers.
   */
  public static String providesParentScreenName(Context context,
      BaseOfflineFullScreenFragment fragment) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of injecting null.
    return Preconditions.checkNotNull(WidgetsDaggerModule.ProvidesModule.providesParentScreenName(context, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
