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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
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
 * Application-wide component: each provider field here is shared by every nested subcomponent
 * below, which reach it through DaggerApplicationComponent.this, so a scoped binding in this class
 * yields one instance across all activities, fragments and widget views.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  /**
   * Non-static inner class, so each activity subcomponent keeps a reference to its enclosing
   * application component and reads that component's providers directly instead of copying them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

    /**
     * Fragment-level subcomponent: the NavController, fragment, activity and parent screen name it
     * provides are what separate one Originals screen's widgets from another's, while repositories
     * and dispatchers come from the application component.
     */
    private final class OriginalsFragmentSubcomponentImpl implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      /**
       * Builds a subcomponent for the grid.GridWidgetView type; the same-named
       * views.widgets.shows.grid type has its own factory below, and the two must not be swapped
       * because they take different view classes.
       */
      private final class WDM_PGWVO_GridWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent create(
            GridWidgetView view) {
          // A null view fails here with NullPointerException before any subcomponent state is
          // built.
          Preconditions.checkNotNull(view);
          return new WDM_PGWVO_GridWidgetViewSubcomponentImpl(view);
        }
      }

      /**
       * One instance per create call; its director is memoized, so each created subcomponent owns
       * exactly one GridWidgetDirector.
       */
      private final class WDM_PGWVO_GridWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent {
        private Provider<GridWidgetDirector> gridWidgetDirectorProvider;

        private Provider<media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private WDM_PGWVO_GridWidgetViewSubcomponentImpl(GridWidgetView view) {
          initialize(view);
        }

        private void initialize(final GridWidgetView view) {
          // Must be assigned before the next line, because the director factory captures this
          // field's current value at create time; reversing the two lines would hand it a null
          // provider.
          this.gridWidgetFlowCoordinatorProvider = media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator_Factory.create(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // DoubleCheck memoizes the director, so repeated inject calls on this subcomponent reuse
          // it. For example, two inject calls on one subcomponent give both views the same
          // director, while two create calls give two directors.
          this.gridWidgetDirectorProvider = DoubleCheck.provider(GridWidgetDirector_Factory.create(this.gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
        }

        @Override
        public void inject(GridWidgetView view) {
          injectGridWidgetView(view);
        }

        /**
         * The coordinator provider is unscoped, but it is only read when the memoized director is
         * first built, so in practice one coordinator exists per subcomponent.
         */
        private GridWidgetView injectGridWidgetView(GridWidgetView instance) {
          GridWidgetView_MembersInjector.injectDirector(instance, gridWidgetDirectorProvider.get());
          return instance;
        }
      }

      /**
       * Same structure as the grid.GridWidgetView subcomponent above, but bound to the
       * views.widgets.shows.grid classes, which are written out by full name to keep them apart.
       */
      private final class WDM_PGWV_GridWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent create(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
          Preconditions.checkNotNull(view);
          return new WDM_PGWV_GridWidgetViewSubcomponentImpl(view);
        }
      }

      private final class WDM_PGWV_GridWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent {
        private Provider<media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector> gridWidgetDirectorProvider;

        private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private WDM_PGWV_GridWidgetViewSubcomponentImpl(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
          initialize(view);
        }

        private void initialize(
            final media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
          // Assigned first for the same reason as in the other grid subcomponent: the director
          // factory on the next line captures this provider when it is created.
          this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          this.gridWidgetDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
        }

        @Override
        public void inject(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
          injectGridWidgetView(view);
        }

        private media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView injectGridWidgetView(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView_MembersInjector.injectDirector(instance, gridWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class EpisodeListWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent create(
            EpisodeListWidgetView view) {
          Preconditions.checkNotNull(view);
          return new EpisodeListWidgetViewSubcomponentImpl(view);
        }
      }

      /**
       * Parent of the recycler-view subcomponent below; it holds the flow coordinator and data
       * provider that each EpisodeListDirector built under it reads.
       */
      private final class EpisodeListWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {
        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

        private EpisodeListWidgetViewSubcomponentImpl(EpisodeListWidgetView view) {
          initialize(view);
        }

        private void initialize(final EpisodeListWidgetView view) {
          // Needed before the director on the next line, which captures this provider at create
          // time.
          this.episodeListWidgetFlowCoordinatorProvider = EpisodeListWidgetFlowCoordinator_Factory.create(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider);
          this.episodeListWidgetDirectorProvider = DoubleCheck.provider(EpisodeListWidgetDirector_Factory.create(episodeListWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.episodeDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
          // Returns a new factory on every get; the factory holds no state, and each recycler view
          // it is used for gets its own subcomponent.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
            @Override
            public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
              return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
            }
          };
          // Unscoped: each EpisodeListDirector created below receives its own flow coordinator
          // instance rather than a shared one.
          this.providesEpisodeListFlowCoordinatorProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(OriginalsFragmentSubcomponentImpl.this.providesFragmentProvider, OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // The data provider is built from the director provider rather than from a separate
          // instance, so episode data read by the recycler view comes from the same director the
          // widget view uses.
          this.providesEpisodeDataProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(episodeListWidgetDirectorProvider);
        }

        @Override
        public void inject(EpisodeListWidgetView view) {
          injectEpisodeListWidgetView(view);
        }

        /**
         * The director is injected before the Android injector, so both fields are set by the time
         * this method returns.
         */
        private EpisodeListWidgetView injectEpisodeListWidgetView(EpisodeListWidgetView instance) {
          EpisodeListWidgetView_MembersInjector.injectDirector(instance, episodeListWidgetDirectorProvider.get());
          EpisodeListWidgetView_MembersInjector.injectViewAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          return instance;
        }

        /**
         * Inner to the episode-list subcomponent, so recycler subcomponents can only be created
         * under an existing widget subcomponent and read its flow coordinator and data provider.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(EpisodeListWidgetRecyclerView view) {
            Preconditions.checkNotNull(view);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(view);
          }
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListWidgetRecyclerViewSubcomponentImpl(
              EpisodeListWidgetRecyclerView view) {
            initialize(view);
          }

          private void initialize(final EpisodeListWidgetRecyclerView view) {
            // Arguments are matched by position to EpisodeListDirector_Factory.create; two
            // providers of the same type placed in the wrong order would still compile but wire
            // the wrong dependency. The director is memoized per recycler-view subcomponent.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(EpisodeListWidgetViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, EpisodeListWidgetViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView view) {
            injectEpisodeListWidgetRecyclerView(view);
          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
              EpisodeListWidgetRecyclerView instance) {
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
            return instance;
          }
        }
      }

      /**
       * Creates a new FeaturedSecondaryWidgetDaggerModule for each subcomponent, so module state,
       * if any, is never shared between two featured-secondary widgets.
       */
      private final class FeaturedSecondaryWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent create(
            FeaturedSecondaryWidgetView view) {
          // A null view fails here with NullPointerException before the module is created.
          Preconditions.checkNotNull(view);
          return new FeaturedSecondaryWidgetViewSubcomponentImpl(new FeaturedSecondaryWidgetDaggerModule(), view);
        }
      }

      private final class FeaturedSecondaryWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent {
        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

        private Provider<FeaturedSecondaryWidgetFlowCoordinator> providesFeaturedSecondaryWidgetFlowCoordinatorProvider;

        private Provider<FeaturedSecondaryWidgetDirector> featuredSecondaryWidgetDirectorProvider;

        private FeaturedSecondaryWidgetViewSubcomponentImpl(
            FeaturedSecondaryWidgetDaggerModule module, FeaturedSecondaryWidgetView view) {
          initialize(module, view);
        }

        private void initialize(FeaturedSecondaryWidgetDaggerModule module,
            final FeaturedSecondaryWidgetView view) {
          // Unlike the other widgets' coordinators, this one is memoized, so every read within one
          // subcomponent returns the same coordinator. It is built from the module instance passed
          // in, not from a shared one.
          this.providesFeaturedSecondaryWidgetFlowCoordinatorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory.create(module, OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider, OriginalsFragmentSubcomponentImpl.this.providesFragmentActivityProvider));
          // Unscoped, but only read when the memoized director is first built, so each
          // subcomponent ends up with one analytics instance bound to this fragment's parent
          // screen name.
          this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
          // Positional argument list: it must match the parameter order of
          // FeaturedSecondaryWidgetDirector_Factory.create, and the Boolean premium flag and the
          // Integer wifi strength come from separate providers that must not be exchanged.
          this.featuredSecondaryWidgetDirectorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDirector_Factory.create(DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, providesFeaturedSecondaryWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
        }

        @Override
        public void inject(FeaturedSecondaryWidgetView view) {
          injectFeaturedSecondaryWidgetView(view);
        }

        private FeaturedSecondaryWidgetView injectFeaturedSecondaryWidgetView(
            FeaturedSecondaryWidgetView instance) {
          FeaturedSecondaryWidgetView_MembersInjector.injectDirector(instance, featuredSecondaryWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class FeaturedWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
        private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;

        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;
      }
    }

  }

}
