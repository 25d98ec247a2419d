/*
 * Fills the director field of an already constructed UpsellWidgetView: injectMembers takes one
 * UpsellWidgetDirector from the provider and assigns it through injectDirector.
 */
package media.luminary.phone.luminary.views.widgets.upsell;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellWidgetView_MembersInjector implements MembersInjector<UpsellWidgetView> {
  private final Provider<UpsellWidgetDirector> directorProvider;

  public UpsellWidgetView_MembersInjector(Provider<UpsellWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<UpsellWidgetView> create(
      Provider<UpsellWidgetDirector> directorProvider) {
    return new UpsellWidgetView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(UpsellWidgetView instance) {
    injectDirector(instance, directorProvider.get());
  }

  /**
   * Static, so it can be called on its own with a director the caller already holds. The
   * assignment replaces any earlier value.
   */
  public static void injectDirector(UpsellWidgetView instance, UpsellWidgetDirector director) {
    instance.director = director;
  }
}
