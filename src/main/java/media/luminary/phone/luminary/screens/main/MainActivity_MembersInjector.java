/*
 * Populates a MainActivity with fourteen dependencies. injectMembers first fills the two fields
 * that BaseActivity declares, the Android injector and the auth provider, through
 * BaseActivity_MembersInjector. It then sets the twelve MainActivity fields through the static
 * setters below. Thirteen providers are resolved with get() during injection; the auto-downloads
 * flag is the exception and is handed over as a Provider<Boolean>. The constructor and create only
 * store providers, so building this injector resolves nothing.
 */
package media.luminary.phone.luminary.screens.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector;
import media.luminary.phone.luminary.notifications.NotificationManager;
import media.luminary.phone.luminary.ratings.RatingsPromptDialog;
import media.luminary.phone.luminary.screens.BaseActivity_MembersInjector;
import media.luminary.phone.luminary.utils.LoginHandler;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.phone.luminary.views.toast.LuminaryToast;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IAuthProvider> authProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<LuminaryToast> luminaryToastProvider;

  private final Provider<RatingsPromptDialog> ratingsPromptDialogProvider;

  private final Provider<LoginHandler> loginHandlerProvider;

  private final Provider<SubscriptionDirector> subscriptionDirectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<NavControllerHolder> navControllerHolderProvider;

  /**
   * Carries the flag named auto_downloads_FF, as the annotation on injectAutoDownloads shows. It
   * is passed to the activity unresolved.
   */
  private final Provider<Boolean> autoDownloadsProvider;

  /**
   * The parameter order matches create and the field list. Every parameter has a distinct Provider
   * type, so swapping two arguments fails to compile rather than assigning the wrong dependency.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IAuthProvider> authProvider, Provider<IFeatures> featuresProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<LuminaryToast> luminaryToastProvider,
      Provider<RatingsPromptDialog> ratingsPromptDialogProvider,
      Provider<LoginHandler> loginHandlerProvider,
      Provider<SubscriptionDirector> subscriptionDirectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<Boolean> autoDownloadsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authProvider = authProvider;
    this.featuresProvider = featuresProvider;
    this.lastPositionHeardSynchronizerProvider = lastPositionHeardSynchronizerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.autoDownloadsManagerProvider = autoDownloadsManagerProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.luminaryToastProvider = luminaryToastProvider;
    this.ratingsPromptDialogProvider = ratingsPromptDialogProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.subscriptionDirectorProvider = subscriptionDirectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.navControllerHolderProvider = navControllerHolderProvider;
    this.autoDownloadsProvider = autoDownloadsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IAuthProvider> authProvider, Provider<IFeatures> featuresProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<LuminaryToast> luminaryToastProvider,
      Provider<RatingsPromptDialog> ratingsPromptDialogProvider,
      Provider<LoginHandler> loginHandlerProvider,
      Provider<SubscriptionDirector> subscriptionDirectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NavControllerHolder> navControllerHolderProvider,
      Provider<Boolean> autoDownloadsProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, authProvider, featuresProvider, lastPositionHeardSynchronizerProvider, notificationManagerProvider, autoDownloadsManagerProvider, mediaControllerHelperProvider, luminaryToastProvider, ratingsPromptDialogProvider, loginHandlerProvider, subscriptionDirectorProvider, preferencesProvider, navControllerHolderProvider, autoDownloadsProvider);
  }

  /**
   * Nothing here checks whether the fields are already set, so calling this twice on one activity
   * overwrites every field with newly resolved values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The two BaseActivity fields are set through BaseActivity_MembersInjector's static setters
    // before any MainActivity field. This class holds the providers for those fields but not the
    // setters.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuth(instance, authProvider.get());
    // Each get() resolves its dependency immediately. If any provider throws, the fields after it
    // stay unset and the activity is left partly injected.
    injectFeatures(instance, featuresProvider.get());
    injectLastPositionHeardSynchronizer(instance, lastPositionHeardSynchronizerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAutoDownloadsManager(instance, autoDownloadsManagerProvider.get());
    injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
    injectLuminaryToast(instance, luminaryToastProvider.get());
    injectRatingsPromptDialog(instance, ratingsPromptDialogProvider.get());
    injectLoginHandler(instance, loginHandlerProvider.get());
    injectSubscriptionDirector(instance, subscriptionDirectorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavControllerHolder(instance, navControllerHolderProvider.get());
    // The provider itself is passed instead of calling get(). The flag is therefore read only when
    // the activity calls get() on it, and reflects whatever the binding yields at that moment.
    injectAutoDownloads(instance, autoDownloadsProvider);
  }

  /**
   * Each setter writes its field directly, so none of these fields can be private; making one
   * private breaks this class at compile time.
   */
  public static void injectFeatures(MainActivity instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectLastPositionHeardSynchronizer(MainActivity instance,
      LastPositionHeardSynchronizer lastPositionHeardSynchronizer) {
    instance.lastPositionHeardSynchronizer = lastPositionHeardSynchronizer;
  }

  public static void injectNotificationManager(MainActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAutoDownloadsManager(MainActivity instance,
      AutoDownloadsManager autoDownloadsManager) {
    instance.autoDownloadsManager = autoDownloadsManager;
  }

  public static void injectMediaControllerHelper(MainActivity instance,
      MediaControllerHelper mediaControllerHelper) {
    instance.mediaControllerHelper = mediaControllerHelper;
  }

  public static void injectLuminaryToast(MainActivity instance, LuminaryToast luminaryToast) {
    instance.luminaryToast = luminaryToast;
  }

  public static void injectRatingsPromptDialog(MainActivity instance,
      RatingsPromptDialog ratingsPromptDialog) {
    instance.ratingsPromptDialog = ratingsPromptDialog;
  }

  public static void injectLoginHandler(MainActivity instance, LoginHandler loginHandler) {
    instance.loginHandler = loginHandler;
  }

  public static void injectSubscriptionDirector(MainActivity instance,
      SubscriptionDirector subscriptionDirector) {
    instance.subscriptionDirector = subscriptionDirector;
  }

  public static void injectPreferences(MainActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavControllerHolder(MainActivity instance,
      NavControllerHolder navControllerHolder) {
    instance.navControllerHolder = navControllerHolder;
  }

  /**
   * The qualifier records which Boolean binding feeds this field. Because the field stores the
   * provider, readers call autoDownloads.get() to obtain the current value.
   */
  @Named("auto_downloads_FF")
  public static void injectAutoDownloads(MainActivity instance, Provider<Boolean> autoDownloads) {
    instance.autoDownloads = autoDownloads;
  }
}
