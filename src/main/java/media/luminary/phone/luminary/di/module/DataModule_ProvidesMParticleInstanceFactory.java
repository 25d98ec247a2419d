/*
 * Supplies the MParticle instance to the Dagger graph by asking DataModule for it each time get()
 * runs, and refuses to hand back a null result.
 */
package media.luminary.phone.luminary.di.module;

import com.mparticle.MParticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesMParticleInstanceFactory implements Factory<MParticle> {
  private final DataModule module;

  public DataModule_ProvidesMParticleInstanceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MParticle get() {
    return providesMParticleInstance(module);
  }

  public static DataModule_ProvidesMParticleInstanceFactory create(DataModule module) {
    return new DataModule_ProvidesMParticleInstanceFactory(module);
  }

  /**
   * Both get() and callers that already hold a module go through this method. A null from
   * providesMParticleInstance makes checkNotNull throw NullPointerException with the message
   * below, so the binding never yields null.
   */
  public static MParticle providesMParticleInstance(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMParticleInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
