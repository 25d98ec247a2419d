package media.luminary.phone.luminary.di.component;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.PlaybackContext;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeEpisodeDetailsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAndroidSubscribersView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAutoDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesBookmarksView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesCategoryFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesContinueListeningListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesEpisodeOptionsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesExclusiveShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMusicPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyAccountFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory;
import media.luminary.phone.luminary.di.module.mainactivity.SettingsActivityDaggerModule;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedWidgetView;
import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule;
import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.helpers.BugReportHelper;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsDirectorNew;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsDirectorNew_Factory;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView_MembersInjector;
import media.luminary.phone.luminary.screens.episodedetails.IEpisodeDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.phone.luminary.utils.ShareHandler;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics_Factory;

/**
 * Root component holding the app-wide providers. Nested subcomponents read them through
 * DaggerApplicationComponent.this, so each of these fields must be assigned before any
 * subcomponent's initialize runs. Otherwise a null provider is passed on and fails only on the
 * first get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<Boolean> providesIsDataConnectedProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<BugReportHelper> providesBugReportHelperProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<NavControllerHolder> providesNavControllerHolderProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  /**
   * Activity-level subcomponent. Its inner classes build the home-fragment and episode-details
   * subcomponents and share this activity's providers with them.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private final class HomeFragmentSubcomponentFactory
        implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent create(
          HomeFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent state is
        // built.
        Preconditions.checkNotNull(instance);
        return new HomeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The three providers below are read by the nested widget subcomponent when it initializes.
     * Their values at that moment are what it keeps.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private final class FeaturedWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent create(
            FeaturedWidgetView instance) {
          // A null view is rejected here, so InstanceFactory and the module factories never see
          // null.
          Preconditions.checkNotNull(instance);
          // Each widget view gets its own FeaturedWidgetDaggerModule, so nothing the module holds
          // is shared between widget views.
          return new FeaturedWidgetViewSubcomponentImpl(new FeaturedWidgetDaggerModule(), instance);
        }
      }

      /**
       * One of these exists per injected FeaturedWidgetView. The DoubleCheck providers below
       * therefore cache one instance per widget view, not one per app.
       */
      private final class FeaturedWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
        private Provider<FeaturedWidgetFlowCoordinator> providesWidgetFlowCoordinatorProvider;

        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

        private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;

        private FeaturedWidgetViewSubcomponentImpl(FeaturedWidgetDaggerModule featuredWidgetDaggerModule,
            FeaturedWidgetView instance) {
          initialize(featuredWidgetDaggerModule, instance);
        }

        /**
         * Order matters here: the flow coordinator and analytics providers must be assigned before
         * the director factory is created. The director factory receives the provider references
         * as they are at this point, so a later assignment would leave it holding null.
         */
        private void initialize(final FeaturedWidgetDaggerModule featuredWidgetDaggerModule,
            final FeaturedWidgetView instance) {
          // DoubleCheck memoizes the first get(). The director and any other consumer in this
          // subcomponent then share one flow coordinator instead of each building its own.
          this.providesWidgetFlowCoordinatorProvider = DoubleCheck.provider(FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory.create(featuredWidgetDaggerModule, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider, providesFragmentActivityProvider));
          // Unscoped: each get() builds a new LuminaryAnalytics. Only the director consumes it,
          // and the director is memoized, so in practice one analytics object exists per widget
          // view.
          this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, providesParentScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
          // Memoized: repeated inject calls on the same subcomponent hand the view the same
          // director rather than a fresh one.
          this.featuredWidgetDirectorProvider = DoubleCheck.provider(FeaturedWidgetDirector_Factory.create(DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, providesWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, providesParentScreenNameProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
        }

        @Override
        public void inject(FeaturedWidgetView instance) {
          injectFeaturedWidgetView(instance);
        }

        /**
         * Returns the same instance so the call can be chained. Injection only sets the director
         * and does not replace the view.
         */
        private FeaturedWidgetView injectFeaturedWidgetView(FeaturedWidgetView instance) {
          FeaturedWidgetView_MembersInjector.injectDirector(instance, featuredWidgetDirectorProvider.get());
          return instance;
        }
      }
    }

    private final class EpisodeDetailsViewSubcomponentFactory
        implements FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent create(
          EpisodeDetailsView instance) {
        // A null view throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new EpisodeDetailsViewSubcomponentImpl(instance);
      }
    }

    /**
     * Per-view subcomponent. Every String, Boolean, PlaybackContext, NavController and
     * ShareHandler provider here derives from the single view passed to the factory.
     */
    private final class EpisodeDetailsViewSubcomponentImpl
        implements FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent {
      private Provider<EpisodeDetailsView> arg0Provider;

      private Provider<String> providesEpisodeUuidProvider;

      private Provider<String> providesScreenNameProvider;

      private Provider<Boolean> providesIsFromPodcastProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<ShareHandler> providesShareHandlerProvider;

      private Provider<IEpisodeDetailsFlowCoordinator> providesEpisodeDetailsFlowCoordinatorProvider;

      private Provider<EpisodeDetailsDirectorNew> episodeDetailsDirectorNewProvider;

      private final EpisodeDetailsView arg0;

      private EpisodeDetailsViewSubcomponentImpl(EpisodeDetailsView instance) {
        // Kept as a plain field because namedString() reads the view directly instead of going
        // through arg0Provider.
        this.arg0 = instance;
        initialize(instance);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The raw Provider cast is required: Provider<EpisodeDetailsDirectorNew> is not a
        // Provider<ViewModel> under Java's invariant generics, even though the director is stored
        // as a ViewModel. The map is immutable and has exactly one entry.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EpisodeDetailsDirectorNew.class, (Provider) episodeDetailsDirectorNewProvider);
      }

      /**
       * A new factory and map are built on every call. inject calls this once per injection, so
       * repeated injections do not share a factory.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private String namedString() {
        // Evaluated on each call from the current view state, unlike the screen-name provider used
        // by the director.
        return EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        // A fresh LuminaryAnalytics is built on each call. It takes the repository and preferences
        // values current at that moment, plus the analytics screen name.
        return new LuminaryAnalytics(DaggerApplicationComponent.this.analyticsDataRepositoryProvider.get(), namedString(), DaggerApplicationComponent.this.providesPreferencesProvider.get());
      }

      private void initialize(final EpisodeDetailsView instance) {
        // Wraps the view so every per-view provider below resolves against this exact instance.
        // The null check in the factory guarantees it is non-null.
        this.arg0Provider = InstanceFactory.create(instance);
        // Each of these per-view providers is unscoped. Every get() reads the value from the view
        // again.
        this.providesEpisodeUuidProvider = EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory.create(arg0Provider);
        this.providesScreenNameProvider = EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory.create(arg0Provider);
        this.providesIsFromPodcastProvider = EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory.create(arg0Provider);
        this.providesPlaybackContextProvider = EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory.create(arg0Provider);
        this.providesNavControllerProvider = EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesShareHandlerProvider = EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory.create(arg0Provider);
        // Must follow the nav-controller and share-handler assignments, since those provider
        // references are captured here.
        this.providesEpisodeDetailsFlowCoordinatorProvider = EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory.create(providesNavControllerProvider, DaggerApplicationComponent.this.providesNavControllerHolderProvider, arg0Provider, providesShareHandlerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        // Must come last, because it captures the uuid, screen-name, podcast, playback-context and
        // flow-coordinator providers assigned above. It is unscoped, so every get() constructs a
        // new director with fresh dependencies.
        this.episodeDetailsDirectorNewProvider = EpisodeDetailsDirectorNew_Factory.create(providesEpisodeUuidProvider, providesScreenNameProvider, providesIsFromPodcastProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, providesPlaybackContextProvider, DaggerApplicationComponent.this.episodeDataRepositoryProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.providesIsDataConnectedProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, providesEpisodeDetailsFlowCoordinatorProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.providesBugReportHelperProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider);
      }

      @Override
      public void inject(EpisodeDetailsView instance) {
        injectEpisodeDetailsView(instance);
      }

      private EpisodeDetailsView injectEpisodeDetailsView(EpisodeDetailsView instance) {
        // Members are injected in this order. The ViewModel factory is built first, from the
        // providers set up in initialize.
        EpisodeDetailsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // Injects the current IFeatures value once. Later changes behind the provider are not seen
        // by this field.
        EpisodeDetailsView_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        // Injects the provider itself rather than a Boolean, so the view can query connectivity
        // again at each use instead of keeping one snapshot.
        EpisodeDetailsView_MembersInjector.injectIsConnected(instance, DaggerApplicationComponent.this.providesIsDataConnectedProvider);
        // This provider takes no view argument, so it does not depend on the injected view.
        EpisodeDetailsView_MembersInjector.injectIsNotification(instance, EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory.create());
        // Analytics is built here from namedString(), so the screen name reflects the view's state
        // at injection time.
        EpisodeDetailsView_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }
    }
  }

  private final class SettingsActivitySubcomponentFactory
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      // A null activity is rejected before a new SettingsActivityDaggerModule is created for it.
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(new SettingsActivityDaggerModule(), instance);
    }
  }

  /**
   * Main-activity subcomponent. It holds providers for the fragment subcomponent factories its
   * fragments are injected through, one field per contributed fragment or view type.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<NavController> providesLuminaryToastNavControllerProvider;

    private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;

    private Provider<MainActivity> arg0Provider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory> bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory> playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory> episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory> originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory> exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory> myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory> musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory> continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory> downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory> downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory> autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory> appUpdateViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory> episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;
  }
}
