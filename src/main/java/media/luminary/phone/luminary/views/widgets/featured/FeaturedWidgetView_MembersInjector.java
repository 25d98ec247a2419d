/*
 * Assigns a FeaturedWidgetDirector to the director field of an existing FeaturedWidgetView,
 * resolving the provider once per injectMembers call.
 */
package media.luminary.phone.luminary.views.widgets.featured;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedWidgetView_MembersInjector implements MembersInjector<FeaturedWidgetView> {
  private final Provider<FeaturedWidgetDirector> directorProvider;

  public FeaturedWidgetView_MembersInjector(Provider<FeaturedWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<FeaturedWidgetView> create(
      Provider<FeaturedWidgetDirector> directorProvider) {
    return new FeaturedWidgetView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(FeaturedWidgetView instance) {
    injectDirector(instance, directorProvider.get());
  }

  public static void injectDirector(FeaturedWidgetView instance,
      FeaturedWidgetDirector director) {
    // A direct field write, so the view's director field must stay reachable from this package.
    instance.director = director;
  }
}
