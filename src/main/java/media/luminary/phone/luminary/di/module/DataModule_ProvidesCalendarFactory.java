/*
 * Supplies a java.util.Calendar by calling DataModule.providesCalendar, which takes no inputs.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class DataModule_ProvidesCalendarFactory implements Factory<Calendar> {
  private final DataModule module;

  public DataModule_ProvidesCalendarFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    return providesCalendar(module);
  }

  public static DataModule_ProvidesCalendarFactory create(DataModule module) {
    return new DataModule_ProvidesCalendarFactory(module);
  }

  public static Calendar providesCalendar(DataModule instance) {
    // The module method runs on every get(), so whether callers share one Calendar depends on that
    // method. A null result makes checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(instance.providesCalendar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
