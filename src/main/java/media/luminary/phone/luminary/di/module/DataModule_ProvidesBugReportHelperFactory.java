/*
 * Supplies a BugReportHelper by calling DataModule.providesBugReportHelper, which needs no inputs.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.phone.luminary.helpers.BugReportHelper;

public final class DataModule_ProvidesBugReportHelperFactory implements Factory<BugReportHelper> {
  private final DataModule module;

  public DataModule_ProvidesBugReportHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BugReportHelper get() {
    return providesBugReportHelper(module);
  }

  public static DataModule_ProvidesBugReportHelperFactory create(DataModule module) {
    return new DataModule_ProvidesBugReportHelperFactory(module);
  }

  public static BugReportHelper providesBugReportHelper(DataModule instance) {
    // A null result causes checkNotNull to throw a NullPointerException with this message. The
    // factory caches nothing, so each get() invokes the module method again.
    return Preconditions.checkNotNull(instance.providesBugReportHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
