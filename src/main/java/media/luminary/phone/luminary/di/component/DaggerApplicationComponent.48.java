package media.luminary.phone.luminary.di.component;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.widgets.EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.widgets.EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.widgets.FeaturedSecondaryWidgetDaggerModule;
import media.luminary.phone.luminary.di.module.widgets.FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesGridWidgetViewOld;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics_Factory;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetDirector;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetDirector;
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetView;
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetDirector;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetFlowCoordinator_Factory;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator_Factory;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root graph holding the application-wide providers. The nested classes run Settings activity →
 * Home fragment → widget view → episode recycler view. Each is a non-static inner class, so every
 * level reads its enclosing level's provider fields directly, and a child resolves the same shared
 * providers as its parent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private final class HomeFragmentSubcomponentImpl
        implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      /**
       * Fragment-level providers. Every widget subcomponent built inside this fragment
       * subcomponent reads these same fields, so all widgets on one Home fragment share this
       * NavController, activity and parent screen name source.
       */
      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

      private final class EpisodeListWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {
        /**
         * These two fields are read by the nested recycler view subcomponent, not by this class's
         * own injection. They must be assigned before any recycler view subcomponent is created.
         */
        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private EpisodeListWidgetViewSubcomponentImpl(EpisodeListWidgetView instance) {
          initialize(instance);
        }

        private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        /**
         * Order matters. Each factory create(...) captures the provider objects held in the fields
         * at that moment, so a provider must be assigned before any line that passes it on. Moving
         * a line up would hand a null provider to the later factory.
         */
        private void initialize(final EpisodeListWidgetView instance) {
          // Not cached: every get() builds a new flow coordinator. Only the cached director below
          // consumes it, so in practice there is one per view subcomponent.
          this.episodeListWidgetFlowCoordinatorProvider = EpisodeListWidgetFlowCoordinator_Factory.create(providesNavControllerProvider);
          // DoubleCheck caches the first result for the life of this subcomponent. Every get()
          // here, including the one through providesEpisodeDataProvider, returns the same director
          // instance.
          this.episodeListWidgetDirectorProvider = DoubleCheck.provider(EpisodeListWidgetDirector_Factory.create(episodeListWidgetFlowCoordinatorProvider, episodeDataRepositoryProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider));
          // Each get() returns a new factory object. The factory has no fields, so any instance
          // builds identical recycler view subcomponents.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
            @Override
            public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
              return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
            }
          };
          // Not cached. Each EpisodeListDirector built in a recycler view subcomponent gets its
          // own flow coordinator instance.
          this.providesEpisodeListFlowCoordinatorProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(providesBaseOfflineFullScreenFragmentProvider, providesNavControllerProvider, providesFeaturesProvider);
          this.providesEpisodeDataProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(episodeListWidgetDirectorProvider);
        }

        @Override
        public void inject(EpisodeListWidgetView instance) {
          injectEpisodeListWidgetView(instance);
        }

        /**
         * Calling inject more than once on the same subcomponent sets the same cached director
         * again. A new subcomponent per view gives that view a fresh director.
         */
        private EpisodeListWidgetView injectEpisodeListWidgetView(EpisodeListWidgetView instance) {
          EpisodeListWidgetView_MembersInjector.injectDirector(instance, episodeListWidgetDirectorProvider.get());
          EpisodeListWidgetView_MembersInjector.injectViewAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          return instance;
        }

        /**
         * One subcomponent per recycler view. It reads the enclosing view subcomponent's episode
         * providers, so all recycler views under one EpisodeListWidgetView share its director as
         * their data source.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl
            implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListWidgetRecyclerViewSubcomponentImpl(
              EpisodeListWidgetRecyclerView instance) {
            initialize(instance);
          }

          private void initialize(final EpisodeListWidgetRecyclerView instance) {
            // Cached per recycler view subcomponent. The twelve arguments are positional and must
            // match the factory's parameter order; reordering providers of the same type would
            // compile but wire the wrong dependency.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView instance) {
            injectEpisodeListWidgetRecyclerView(instance);
          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
              EpisodeListWidgetRecyclerView instance) {
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
            return instance;
          }
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory
            implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(
              EpisodeListWidgetRecyclerView instance) {
            // A null view fails here with NullPointerException, before any provider is built.
            Preconditions.checkNotNull(instance);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(instance);
          }
        }
      }

      private final class EpisodeListWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent create(
            EpisodeListWidgetView instance) {
          // Rejects a null view before a subcomponent and its providers are created.
          Preconditions.checkNotNull(instance);
          return new EpisodeListWidgetViewSubcomponentImpl(instance);
        }
      }

      /**
       * Uses the grid classes from views.widgets.grid. WDM_PGWV below uses the same simple names
       * from views.widgets.shows.grid. The imports bind GridWidgetDirector to the first package
       * and GridWidgetFlowCoordinator to the second, so each class spells out the other package in
       * full.
       */
      private final class WDM_PGWVO_GridWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent {
        /**
         * Fully qualified because the simple name GridWidgetFlowCoordinator is imported from
         * shows.grid.
         */
        private Provider<media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private Provider<GridWidgetDirector> gridWidgetDirectorProvider;

        private WDM_PGWVO_GridWidgetViewSubcomponentImpl(GridWidgetView instance) {
          initialize(instance);
        }

        private void initialize(final GridWidgetView instance) {
          // Not cached. A new flow coordinator is built each time the director provider first
          // resolves.
          this.gridWidgetFlowCoordinatorProvider = media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator_Factory.create(providesNavControllerProvider, providesFeaturesProvider);
          // Cached per grid view subcomponent, so one director per injected view.
          this.gridWidgetDirectorProvider = DoubleCheck.provider(GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, showDataRepositoryProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider));
        }

        @Override
        public void inject(GridWidgetView instance) {
          injectGridWidgetView(instance);
        }

        private GridWidgetView injectGridWidgetView(GridWidgetView instance) {
          GridWidgetView_MembersInjector.injectDirector(instance, gridWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class WDM_PGWVO_GridWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent create(
            GridWidgetView instance) {
          Preconditions.checkNotNull(instance);
          return new WDM_PGWVO_GridWidgetViewSubcomponentImpl(instance);
        }
      }

      private final class WDM_PGWV_GridWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent {
        private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        /**
         * Fully qualified because the simple name GridWidgetDirector is imported from
         * views.widgets.grid.
         */
        private Provider<media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector> gridWidgetDirectorProvider;

        private WDM_PGWV_GridWidgetViewSubcomponentImpl(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          initialize(instance);
        }

        private void initialize(
            final media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          // The unqualified factory here is the shows.grid one, matching the import.
          this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(providesNavControllerProvider, providesFeaturesProvider);
          this.gridWidgetDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, showDataRepositoryProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider));
        }

        @Override
        public void inject(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          injectGridWidgetView(instance);
        }

        private media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView injectGridWidgetView(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView_MembersInjector.injectDirector(instance, gridWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class WDM_PGWV_GridWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent create(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          Preconditions.checkNotNull(instance);
          return new WDM_PGWV_GridWidgetViewSubcomponentImpl(instance);
        }
      }

      private final class FeaturedSecondaryWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent {
        private Provider<FeaturedSecondaryWidgetFlowCoordinator> providesFeaturedSecondaryWidgetFlowCoordinatorProvider;

        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

        private Provider<FeaturedSecondaryWidgetDirector> featuredSecondaryWidgetDirectorProvider;

        private FeaturedSecondaryWidgetViewSubcomponentImpl(
            FeaturedSecondaryWidgetDaggerModule featuredSecondaryWidgetDaggerModule,
            FeaturedSecondaryWidgetView instance) {
          initialize(featuredSecondaryWidgetDaggerModule, instance);
        }

        private void initialize(
            final FeaturedSecondaryWidgetDaggerModule featuredSecondaryWidgetDaggerModule,
            final FeaturedSecondaryWidgetView instance) {
          // Cached. The module instance passed in is the one created per view by the factory
          // below, so each featured secondary view gets its own flow coordinator, built with that
          // module.
          this.providesFeaturedSecondaryWidgetFlowCoordinatorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory.create(featuredSecondaryWidgetDaggerModule, providesNavControllerProvider, providesFeaturesProvider, providesFragmentActivityProvider));
          // Not cached. Analytics is built only when the cached director is first created, so in
          // practice there is one per view subcomponent.
          this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(analyticsDataRepositoryProvider, providesParentScreenNameProvider, providesPreferencesProvider);
          // The eleven providers are positional and must match the factory's parameter order. The
          // two Wi-Fi providers have different types (Integer and WifiManager), so swapping them
          // would not compile. The same does not hold for parameters of equal type.
          this.featuredSecondaryWidgetDirectorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDirector_Factory.create(mediaControllerHelperProvider, myShowsDataRepositoryProvider, providesFeaturedSecondaryWidgetFlowCoordinatorProvider, directorStringBuilderProvider, luminaryAnalyticsProvider, providesParentScreenNameProvider, provideIsUserPremiumProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider, providesWifiStrengthProvider, providesWifiManagerProvider));
        }

        @Override
        public void inject(FeaturedSecondaryWidgetView instance) {
          injectFeaturedSecondaryWidgetView(instance);
        }

        private FeaturedSecondaryWidgetView injectFeaturedSecondaryWidgetView(
            FeaturedSecondaryWidgetView instance) {
          FeaturedSecondaryWidgetView_MembersInjector.injectDirector(instance, featuredSecondaryWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class FeaturedSecondaryWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent create(
            FeaturedSecondaryWidgetView instance) {
          Preconditions.checkNotNull(instance);
          // A new module per view. State held by the module is never shared between featured
          // secondary views.
          return new FeaturedSecondaryWidgetViewSubcomponentImpl(new FeaturedSecondaryWidgetDaggerModule(), instance);
        }
      }

      private final class FeaturedWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
        private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;
      }
    }
  }
}
