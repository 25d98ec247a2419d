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
 * Root component. The provider fields below are shared by every nested subcomponent, which reads
 * them through DaggerApplicationComponent.this when it is built. They must be assigned before any
 * subcomponent is created, because the factories capture the provider references at that moment
 * and a field still null then stays null inside them.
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

  /**
   * This subcomponent is a non-static inner class, so every subcomponent nested in it can reach
   * the root providers without copying them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

    /**
     * The fragment activity, parent screen name, nav controller and offline fragment providers are
     * shared by all widget subcomponents below. Like the root fields, they are read when a widget
     * subcomponent is constructed, so they must be set first.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

      /**
       * Builds the subcomponent for the GridWidgetView in views.widgets.grid. A class with the
       * same simple name in shows.grid has its own factory further down, which is why those types
       * are written fully qualified.
       */
      private final class WDM_PGWVO_GridWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent create(
            GridWidgetView view) {
          // A null view fails here with NullPointerException, before a subcomponent is built
          // around it.
          Preconditions.checkNotNull(view);
          // Each call returns a fresh subcomponent, so each view instance gets its own scoped
          // director.
          return new WDM_PGWVO_GridWidgetViewSubcomponentImpl(view);
        }
      }

      private final class WDM_PGWVO_GridWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent {
        private Provider<media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private Provider<GridWidgetDirector> gridWidgetDirectorProvider;

        private WDM_PGWVO_GridWidgetViewSubcomponentImpl(GridWidgetView view) {

          initialize(view);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final GridWidgetView view) {
          // Not wrapped in DoubleCheck, so each get() makes a new coordinator. It is only pulled
          // by the scoped director below, so in practice one is made per subcomponent.
          this.gridWidgetFlowCoordinatorProvider = media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator_Factory.create(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);

          // DoubleCheck makes the director lazy and single per subcomponent. The first get()
          // builds it, and later gets, including a repeat inject of the same subcomponent, return
          // that same instance.
          this.gridWidgetDirectorProvider = DoubleCheck.provider(GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
        }

        @Override
        public void inject(GridWidgetView view) {
          injectGridWidgetView(view);

        }

        private GridWidgetView injectGridWidgetView(GridWidgetView instance) {
          // This get() is what first builds the director and its coordinator, so construction cost
          // and any failure land here, not at create().
          GridWidgetView_MembersInjector.injectDirector(instance, this.gridWidgetDirectorProvider.get());

          return instance;
        }
      }

      private final class FeaturedWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
        private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;

      }

      private final class FeaturedSecondaryWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent create(
            FeaturedSecondaryWidgetView view) {
          Preconditions.checkNotNull(view);
          // A new module instance goes with every subcomponent, so module state is never shared
          // between two featured secondary views.
          return new FeaturedSecondaryWidgetViewSubcomponentImpl(new FeaturedSecondaryWidgetDaggerModule(), view);
        }
      }

      private final class FeaturedSecondaryWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent {
        private Provider<FeaturedSecondaryWidgetFlowCoordinator> providesFeaturedSecondaryWidgetFlowCoordinatorProvider;

        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

        private Provider<FeaturedSecondaryWidgetDirector> featuredSecondaryWidgetDirectorProvider;

        private FeaturedSecondaryWidgetViewSubcomponentImpl(FeaturedSecondaryWidgetDaggerModule featuredSecondaryWidgetDaggerModule,
            FeaturedSecondaryWidgetView view) {

          initialize(featuredSecondaryWidgetDaggerModule, view);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final FeaturedSecondaryWidgetDaggerModule featuredSecondaryWidgetDaggerModule,
            final FeaturedSecondaryWidgetView view) {
          // Scoped, unlike the grid coordinators. The director and any other consumer in this
          // subcomponent see one coordinator tied to this view's nav controller and activity.
          this.providesFeaturedSecondaryWidgetFlowCoordinatorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory.create(featuredSecondaryWidgetDaggerModule, HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider, HomeFragmentSubcomponentImpl.this.providesFragmentActivityProvider));

          // Unscoped, so each get() makes a new analytics object. The director is scoped, though,
          // so this view ends up with exactly one.
          this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, HomeFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);

          // The order of arguments follows the director's constructor; reordering two providers of
          // the same type would still compile but wire them wrongly. Wifi strength and wifi
          // manager come from the root, so all views share the same source.
          this.featuredSecondaryWidgetDirectorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDirector_Factory.create(DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, providesFeaturedSecondaryWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, HomeFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
        }

        @Override
        public void inject(FeaturedSecondaryWidgetView view) {
          injectFeaturedSecondaryWidgetView(view);

        }

        private FeaturedSecondaryWidgetView injectFeaturedSecondaryWidgetView(
            FeaturedSecondaryWidgetView instance) {
          FeaturedSecondaryWidgetView_MembersInjector.injectDirector(instance, this.featuredSecondaryWidgetDirectorProvider.get());

          return instance;
        }
      }

      private final class WDM_PGWV_GridWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent create(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
          Preconditions.checkNotNull(view);
          // Same lifecycle as the older grid factory: one subcomponent, and so one director, per
          // view.
          return new WDM_PGWV_GridWidgetViewSubcomponentImpl(view);
        }
      }

      private final class WDM_PGWV_GridWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent {
        private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private Provider<media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector> gridWidgetDirectorProvider;

        private WDM_PGWV_GridWidgetViewSubcomponentImpl(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {

          initialize(view);

        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
          this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);

          // Scoped per subcomponent: one shows.grid director per GridWidgetView, built on the
          // first get().
          this.gridWidgetDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
        }

        @Override
        public void inject(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
          injectGridWidgetView(view);

        }

        private media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView injectGridWidgetView(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView_MembersInjector.injectDirector(instance, this.gridWidgetDirectorProvider.get());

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

      private final class EpisodeListWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {
        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

        private EpisodeListWidgetViewSubcomponentImpl(EpisodeListWidgetView view) {

          initialize(view);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final EpisodeListWidgetView view) {
          // Assigned first because the director on the next line captures it.
          this.episodeListWidgetFlowCoordinatorProvider = EpisodeListWidgetFlowCoordinator_Factory.create(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider);

          // Must be assigned before providesEpisodeDataProvider at 295, which captures this field.
          // Moved below it, a null would be captured for good. Because it is double-checked, every
          // get() through either path in this subcomponent yields the director injected at 305.
          this.episodeListWidgetDirectorProvider = DoubleCheck.provider(EpisodeListWidgetDirector_Factory.create(episodeListWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.episodeDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));

          // A new stateless factory object on every get(). Each recycler view it creates still
          // gets its own subcomponent.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
            @Override
            public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
              return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
            }
          };

          // Captured later by each recycler view subcomponent. It is unscoped, so each get()
          // builds a new coordinator from the fragment's nav controller and offline fragment.
          this.providesEpisodeListFlowCoordinatorProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(HomeFragmentSubcomponentImpl.this.providesBaseOfflineFullScreenFragmentProvider, HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);

          // Wraps the scoped widget director. Recycler views in this widget therefore read episode
          // data through the same director as the widget view.
          this.providesEpisodeDataProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(episodeListWidgetDirectorProvider);
        }

        @Override
        public void inject(EpisodeListWidgetView view) {
          injectEpisodeListWidgetView(view);

        }

        private EpisodeListWidgetView injectEpisodeListWidgetView(EpisodeListWidgetView instance) {
          EpisodeListWidgetView_MembersInjector.injectDirector(instance, this.episodeListWidgetDirectorProvider.get());

          // Hands the view an injector bound to this subcomponent, so its child views such as the
          // recycler view can be injected through it.
          EpisodeListWidgetView_MembersInjector.injectViewAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

          return instance;
        }

        /**
         * Inner to the episode list subcomponent, so created recycler views use that widget's
         * coordinator and data providers, not another widget's.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(
              EpisodeListWidgetRecyclerView view) {
            // A null recycler view throws here, before any director is wired.
            Preconditions.checkNotNull(view);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(view);
          }
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListWidgetRecyclerViewSubcomponentImpl(EpisodeListWidgetRecyclerView view) {

            initialize(view);

          }

          @SuppressWarnings("unchecked")
          private void initialize(final EpisodeListWidgetRecyclerView view) {
            // Reads providesEpisodeListFlowCoordinatorProvider and providesEpisodeDataProvider
            // from the enclosing subcomponent. These are always set, since this factory can only
            // be obtained after the enclosing initialize has run. The director is scoped per
            // recycler view subcomponent, so two recycler views get two directors.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView view) {
            injectEpisodeListWidgetRecyclerView(view);

          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
              EpisodeListWidgetRecyclerView instance) {
            // The first get() builds the episode list director and pulls a new flow coordinator
            // from the unscoped provider at 293.
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, this.episodeListDirectorProvider.get());

            return instance;
          }
        }
      }
    }
  }
}
