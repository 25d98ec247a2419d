/*
 * Fills the director field of an already constructed CarouselWidgetView: injectMembers fetches one
 * CarouselWidgetDirector from the provider and passes it to injectDirector.
 */
package media.luminary.phone.luminary.views.widgets.shows.carousel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselWidgetView_MembersInjector implements MembersInjector<CarouselWidgetView> {
  private final Provider<CarouselWidgetDirector> directorProvider;

  public CarouselWidgetView_MembersInjector(
      Provider<CarouselWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<CarouselWidgetView> create(
      Provider<CarouselWidgetDirector> directorProvider) {
    return new CarouselWidgetView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(CarouselWidgetView instance) {
    injectDirector(instance, directorProvider.get());
  }

  /**
   * Writes straight into the field, so that field cannot be private. A second call overwrites the
   * earlier director.
   */
  public static void injectDirector(CarouselWidgetView instance, CarouselWidgetDirector director) {
    instance.director = director;
  }
}
