/*
 * Supplies MParticleHandler for Dagger. create() always returns the one shared factory, while
 * get() builds a new handler on each call.
 */
package media.luminary.client.analytics;

import dagger.internal.Factory;

public final class MParticleHandler_Factory implements Factory<MParticleHandler> {
  @Override
  public MParticleHandler get() {
    return newInstance();
  }

  public static MParticleHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MParticleHandler newInstance() {
    return new MParticleHandler();
  }

  private static final class InstanceHolder {
    private static final MParticleHandler_Factory INSTANCE = new MParticleHandler_Factory();
  }
}
