/*
 * Injects a FeaturedSecondaryWidgetDirector into an already-constructed
 * FeaturedSecondaryWidgetView. injectMembers fetches a director from the provider on every call
 * and assigns it through injectDirector, which writes the view's director field directly.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedSecondaryWidgetView_MembersInjector implements MembersInjector<FeaturedSecondaryWidgetView> {
  private final Provider<FeaturedSecondaryWidgetDirector> directorProvider;

  public FeaturedSecondaryWidgetView_MembersInjector(
      Provider<FeaturedSecondaryWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<FeaturedSecondaryWidgetView> create(
      Provider<FeaturedSecondaryWidgetDirector> directorProvider) {
    return new FeaturedSecondaryWidgetView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(FeaturedSecondaryWidgetView instance) {
    injectDirector(instance, directorProvider.get());
  }

  public static void injectDirector(FeaturedSecondaryWidgetView instance,
      FeaturedSecondaryWidgetDirector director) {
    // Direct assignment needs director to be non-private and visible from this package; calling
    // injectMembers again replaces the earlier director.
    instance.director = director;
  }
}
