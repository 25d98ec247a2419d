/*
 * Supplies OnBoardingTrailersDao for Dagger through one shared factory held in a lazily loaded
 * holder class, while get builds a new DAO with its no-argument constructor on every call.
 */
package media.luminary.onboarding.trailers;

import dagger.internal.Factory;

public final class OnBoardingTrailersDao_Factory implements Factory<OnBoardingTrailersDao> {
  @Override
  public OnBoardingTrailersDao get() {
    return newInstance();
  }

  public static OnBoardingTrailersDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingTrailersDao newInstance() {
    return new OnBoardingTrailersDao();
  }

  private static final class InstanceHolder {
    private static final OnBoardingTrailersDao_Factory INSTANCE = new OnBoardingTrailersDao_Factory();
  }
}
