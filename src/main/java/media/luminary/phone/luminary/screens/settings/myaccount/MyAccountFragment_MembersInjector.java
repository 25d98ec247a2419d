/*
 * Sets five fields on a MyAccountFragment: the last-position-heard synchronizer, feature flags,
 * auth provider, media controller helper and auth data repository. injectMembers draws one value
 * from each stored provider and hands it to a matching static helper that assigns the field
 * directly, so the fragment's fields must be reachable from this package. The static helpers also
 * let a single field be set without any provider.
 */
package media.luminary.phone.luminary.screens.settings.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.auth.AuthDataRepository;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.featureflags.IFeatures;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private final Provider<IFeatures> featuresProvider;

  /**
   * Although named authProvider, this is the Provider wrapper; the resolved IAuthProvider it
   * yields is what lands in the fragment's field of the same name.
   */
  private final Provider<IAuthProvider> authProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public MyAccountFragment_MembersInjector(
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<IFeatures> featuresProvider, Provider<IAuthProvider> authProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.lastPositionHeardSynchronizerProvider = lastPositionHeardSynchronizerProvider;
    this.featuresProvider = featuresProvider;
    this.authProvider = authProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<IFeatures> featuresProvider, Provider<IAuthProvider> authProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new MyAccountFragment_MembersInjector(lastPositionHeardSynchronizerProvider, featuresProvider, authProvider, mediaControllerHelperProvider, authDataRepositoryProvider);
  }

  /**
   * Fields are filled in a fixed order, synchronizer first and auth data repository last; every
   * call fetches anew from each provider, and if one get() throws, the fields before it are
   * already replaced while the rest keep their old values.
   */
  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectLastPositionHeardSynchronizer(instance, lastPositionHeardSynchronizerProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectAuthProvider(instance, authProvider.get());
    injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
    injectAuthDataRepository(instance, authDataRepositoryProvider.get());
  }

  public static void injectLastPositionHeardSynchronizer(MyAccountFragment instance,
      LastPositionHeardSynchronizer lastPositionHeardSynchronizer) {
    instance.lastPositionHeardSynchronizer = lastPositionHeardSynchronizer;
  }

  public static void injectFeatures(MyAccountFragment instance, IFeatures features) {
    instance.features = features;
  }

  /**
   * Writes the fragment's authProvider field, which shares its name with this class's provider
   * field but holds the resolved IAuthProvider.
   */
  public static void injectAuthProvider(MyAccountFragment instance, IAuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  public static void injectMediaControllerHelper(MyAccountFragment instance,
      MediaControllerHelper mediaControllerHelper) {
    instance.mediaControllerHelper = mediaControllerHelper;
  }

  public static void injectAuthDataRepository(MyAccountFragment instance,
      AuthDataRepository authDataRepository) {
    instance.authDataRepository = authDataRepository;
  }
}
