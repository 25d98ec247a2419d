/*
 * Supplies a DiscoveryPageView with three collaborators, a WidgetListAdapterFactory, an
 * IFragmentLifeCycleListener and a DiscoveryPageDirector, by resolving one provider per field and
 * writing the result directly into the view. The injector keeps only the three providers it was
 * built with and no per-view state, so one injector can serve many views. Each injectMembers call
 * asks every provider afresh. The static inject methods each perform a single field write and can
 * be used on their own.
 */
package media.luminary.phone.luminary.screens.dvice.modules.discoverypage;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;
import media.luminary.phone.luminary.views.recyclerview.widget.WidgetListAdapterFactory;

public final class DiscoveryPageView_MembersInjector implements MembersInjector<DiscoveryPageView> {
  private final Provider<WidgetListAdapterFactory> widgetListAdapterFactoryProvider;

  private final Provider<IFragmentLifeCycleListener> fragmentLifecycleListenerProvider;

  private final Provider<DiscoveryPageDirector> directorProvider;

  public DiscoveryPageView_MembersInjector(
      Provider<WidgetListAdapterFactory> widgetListAdapterFactoryProvider,
      Provider<IFragmentLifeCycleListener> fragmentLifecycleListenerProvider,
      Provider<DiscoveryPageDirector> directorProvider) {
    this.widgetListAdapterFactoryProvider = widgetListAdapterFactoryProvider;
    this.fragmentLifecycleListenerProvider = fragmentLifecycleListenerProvider;
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<DiscoveryPageView> create(
      Provider<WidgetListAdapterFactory> widgetListAdapterFactoryProvider,
      Provider<IFragmentLifeCycleListener> fragmentLifecycleListenerProvider,
      Provider<DiscoveryPageDirector> directorProvider) {
    return new DiscoveryPageView_MembersInjector(widgetListAdapterFactoryProvider, fragmentLifecycleListenerProvider, directorProvider);
  }

  @Override
  public void injectMembers(DiscoveryPageView instance) {
    // Fields are set in a fixed order: adapter factory, then lifecycle listener, then director.
    // Each provider is queried just before its field is written.
    injectWidgetListAdapterFactory(instance, widgetListAdapterFactoryProvider.get());
    injectFragmentLifecycleListener(instance, fragmentLifecycleListenerProvider.get());
    injectDirector(instance, directorProvider.get());
  }

  public static void injectWidgetListAdapterFactory(DiscoveryPageView instance,
      WidgetListAdapterFactory widgetListAdapterFactory) {
    instance.widgetListAdapterFactory = widgetListAdapterFactory;
  }

  public static void injectFragmentLifecycleListener(DiscoveryPageView instance,
      IFragmentLifeCycleListener fragmentLifecycleListener) {
    instance.fragmentLifecycleListener = fragmentLifecycleListener;
  }

  public static void injectDirector(DiscoveryPageView instance,
      DiscoveryPageDirector director) {
    // Writing the field from this class requires the view's director field, like the other two, to
    // be non-private.
    instance.director = director;
  }
}
