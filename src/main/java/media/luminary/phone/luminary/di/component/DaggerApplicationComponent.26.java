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
 * Root of the injection graph. The providers below are shared by every nested subcomponent, which
 * reaches them through DaggerApplicationComponent.this, so a subcomponent can only exist inside a
 * live instance of this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  /**
   * Non-static nesting mirrors scope: settings activity, then originals fragment, then per-widget
   * subcomponents. Each inner level reads its parent's providers directly instead of copying them.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private final class OriginalsFragmentSubcomponentImpl implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      /**
       * Shared by LuminaryAnalytics and FeaturedSecondaryWidgetDirector in the featured-secondary
       * subcomponent, so both receive the same parent-screen binding.
       */
      private Provider<String> providesParentScreenNameProvider;

      private final class EpisodeListWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent create(EpisodeListWidgetView instance) {
          // A null view throws NullPointerException here, before any provider for the subcomponent
          // is built.
          Preconditions.checkNotNull(instance);
          return new EpisodeListWidgetViewSubcomponentImpl(instance);
        }
      }

      private final class EpisodeListWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {
        private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

        private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        /**
         * Every create() call builds a fresh instance, so memoized providers inside are per widget
         * view, not per fragment.
         */
        private EpisodeListWidgetViewSubcomponentImpl(EpisodeListWidgetView view) {
          initialize(view);
        }

        private void initialize(final EpisodeListWidgetView view) {
          // Must be assigned before the director line: the director factory reads this field at
          // creation time and would capture null if the order were swapped. Unmemoized, so each
          // get() yields a new coordinator; the director, being memoized, asks only once.
          this.episodeListWidgetFlowCoordinatorProvider = EpisodeListWidgetFlowCoordinator_Factory.create(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider);
          // DoubleCheck memoizes, so every get() on this subcomponent returns the same director,
          // and the data provider built from it sees that same instance.
          this.episodeListWidgetDirectorProvider = DoubleCheck.provider(EpisodeListWidgetDirector_Factory.create(episodeListWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.episodeDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
          // Returns a new factory on every get(). Because the factory is an inner class, every
          // recycler-view subcomponent it creates reads this widget subcomponent's providers.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
            @Override
            public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
              return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
            }
          };
          this.providesEpisodeListFlowCoordinatorProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(OriginalsFragmentSubcomponentImpl.this.providesFragmentProvider, OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          this.providesEpisodeDataProvider = EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(episodeListWidgetDirectorProvider);
        }

        @Override
        public void inject(EpisodeListWidgetView view) {
          injectEpisodeListWidgetView(view);
        }

        private EpisodeListWidgetView injectEpisodeListWidgetView(EpisodeListWidgetView instance) {
          // Injecting the same view twice through one subcomponent reuses the director. A new
          // subcomponent gives a new director.
          EpisodeListWidgetView_MembersInjector.injectDirector(instance, episodeListWidgetDirectorProvider.get());
          EpisodeListWidgetView_MembersInjector.injectViewAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          return instance;
        }

        /**
         * Constructed only after the enclosing subcomponent's constructor has returned, so the
         * parent providers it reads are already assigned.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(
              EpisodeListWidgetRecyclerView instance) {
            Preconditions.checkNotNull(instance);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(instance);
          }
        }

        /**
         * One instance per recycler view. It has its own memoized EpisodeListDirector but takes
         * the flow coordinator and data provider from the enclosing widget subcomponent.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListWidgetRecyclerViewSubcomponentImpl(EpisodeListWidgetRecyclerView view) {
            initialize(view);
          }

          private void initialize(final EpisodeListWidgetRecyclerView view) {
            // Argument order must match EpisodeListDirector_Factory.create. Several arguments
            // share a provider shape, so a swap of two same-typed providers would still compile.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(EpisodeListWidgetViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, EpisodeListWidgetViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView view) {
            injectEpisodeListWidgetRecyclerView(view);
          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
              EpisodeListWidgetRecyclerView instance) {
            // get() on a DoubleCheck provider, so repeated injection through this subcomponent
            // hands out one director.
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
            return instance;
          }
        }
      }

      /**
       * The WDM_PGWVO prefix separates this grid subcomponent from the WDM_PGWV one below. The two
       * bind GridWidgetView classes with the same simple name from different packages.
       */
      private final class WDM_PGWVO_GridWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent create(
            GridWidgetView instance) {
          Preconditions.checkNotNull(instance);
          return new WDM_PGWVO_GridWidgetViewSubcomponentImpl(instance);
        }
      }

      private final class WDM_PGWVO_GridWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent {
        private Provider<GridWidgetDirector> gridWidgetDirectorProvider;

        /**
         * Fully qualified because the imported GridWidgetFlowCoordinator is the one from
         * views.widgets.shows.grid. This field needs the views.widgets.grid class.
         */
        private Provider<media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private WDM_PGWVO_GridWidgetViewSubcomponentImpl(GridWidgetView view) {
          initialize(view);
        }

        private void initialize(final GridWidgetView view) {
          // Must come before the director line for the same capture-order reason as in the episode
          // list subcomponent.
          this.gridWidgetFlowCoordinatorProvider = media.luminary.phone.luminary.views.widgets.grid.GridWidgetFlowCoordinator_Factory.create(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          this.gridWidgetDirectorProvider = DoubleCheck.provider(GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
        }

        @Override
        public void inject(GridWidgetView view) {
          injectGridWidgetView(view);
        }

        private GridWidgetView injectGridWidgetView(GridWidgetView instance) {
          GridWidgetView_MembersInjector.injectDirector(instance, gridWidgetDirectorProvider.get());
          return instance;
        }
      }

      /**
       * Binds the views.widgets.shows.grid variant. Its types are imported or fully qualified the
       * opposite way from the subcomponent above.
       */
      private final class WDM_PGWV_GridWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent create(
            media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
          Preconditions.checkNotNull(instance);
          return new WDM_PGWV_GridWidgetViewSubcomponentImpl(instance);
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
          // Same dependencies as the other grid subcomponent, but these factories come from the
          // shows.grid package.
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

      private final class FeaturedSecondaryWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent create(
            FeaturedSecondaryWidgetView instance) {
          Preconditions.checkNotNull(instance);
          // A new module instance per create() call, so module state is never shared between
          // featured-secondary views.
          return new FeaturedSecondaryWidgetViewSubcomponentImpl(new FeaturedSecondaryWidgetDaggerModule(), instance);
        }
      }

      /**
       * Unlike the other widget subcomponents, this one memoizes its flow coordinator as well as
       * its director.
       */
      private final class FeaturedSecondaryWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent {
        private Provider<FeaturedSecondaryWidgetDirector> featuredSecondaryWidgetDirectorProvider;

        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

        private Provider<FeaturedSecondaryWidgetFlowCoordinator> providesFeaturedSecondaryWidgetFlowCoordinatorProvider;

        private FeaturedSecondaryWidgetViewSubcomponentImpl(FeaturedSecondaryWidgetDaggerModule module,
            FeaturedSecondaryWidgetView view) {
          initialize(module, view);
        }

        private void initialize(final FeaturedSecondaryWidgetDaggerModule module,
            final FeaturedSecondaryWidgetView view) {
          // Memoized here, unlike the other widgets' coordinators, so every consumer within this
          // subcomponent gets one coordinator. It must be assigned before the director line reads
          // it. The module passed in is the one created by the factory for this view.
          this.providesFeaturedSecondaryWidgetFlowCoordinatorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDaggerModule_ProvidesFeaturedSecondaryWidgetFlowCoordinatorFactory.create(module, OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider, OriginalsFragmentSubcomponentImpl.this.providesFragmentActivityProvider));
          // Not memoized: each get() builds a new LuminaryAnalytics. The director is memoized, so
          // in practice it requests one per subcomponent. Assigned before the director so the
          // director does not capture null.
          this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
          // Eleven positional arguments matching FeaturedSecondaryWidgetDirector_Factory.create.
          // Both the Integer wifi-strength provider and the WifiManager provider are passed, in
          // that order.
          this.featuredSecondaryWidgetDirectorProvider = DoubleCheck.provider(FeaturedSecondaryWidgetDirector_Factory.create(DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, providesFeaturedSecondaryWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
        }

        @Override
        public void inject(FeaturedSecondaryWidgetView view) {
          injectFeaturedSecondaryWidgetView(view);
        }

        private FeaturedSecondaryWidgetView injectFeaturedSecondaryWidgetView(
            FeaturedSecondaryWidgetView instance) {
          // One director per subcomponent; re-injecting the same view through it reuses that
          // director.
          FeaturedSecondaryWidgetView_MembersInjector.injectDirector(instance, featuredSecondaryWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class FeaturedWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
        private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;
      }
    }
  }
}
