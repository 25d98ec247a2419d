/*
 * Gives a QueueActivity its DispatchingAndroidInjector<Object>, which dagger.android uses to
 * inject objects by looking up their class in a map of injector factories. injectMembers asks the
 * provider for a value on each call and stores it in the activity's field.
 */
package media.luminary.phone.luminary.screens.queue;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QueueActivity_MembersInjector implements MembersInjector<QueueActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public QueueActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<QueueActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new QueueActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(QueueActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * The direct assignment needs androidInjector to be visible from this package, and no null check
   * is made.
   */
  public static void injectAndroidInjector(QueueActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
