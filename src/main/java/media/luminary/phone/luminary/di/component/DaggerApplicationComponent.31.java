package media.luminary.phone.luminary.di.component;

import android.net.wifi.WifiManager;

import androidx.navigation.NavController;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.ShowGridDaggerModule_BindShowGridRecyclerView;
import media.luminary.phone.luminary.di.module.mypodcasts.MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.mypodcasts.MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.mypodcasts.MyPodcastsDaggerModule_ProvidesModule_ProvidesGridListDataProviderFactory;
import media.luminary.phone.luminary.di.module.mypodcasts.MyPodcastsDaggerModule_ProvidesModule_ProvidesParentNavControllerFactory;
import media.luminary.phone.luminary.di.module.mypodcasts.MyPodcastsDaggerModule_ProvidesModule_ProvidesShowGridFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyPodcastsView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView;
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridFlowCoordinator;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDataProvider;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDirector;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Nested subcomponents are inner classes, so they read these application-level providers directly
 * instead of receiving them as arguments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  /**
   * Bindings made inside this activity scope, and in the fragment and view scopes nested in it,
   * live only as long as the subcomponent instance that created them.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private final class MyShowsFragmentSubcomponentFactory implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent create(
          MyShowsFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        // Each call makes a fresh subcomponent bound to that fragment.
        Preconditions.checkNotNull(instance);
        return new MyShowsFragmentSubcomponentImpl(instance);
      }
    }

    private final class MyShowsFragmentSubcomponentImpl implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent {
      private Provider<MyShowsFragment> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      /**
       * Bindings here are scoped to one MyPodcastsView. The episode list and show grid
       * subcomponents nested inside reuse its providers rather than creating their own.
       */
      private final class MyPodcastsViewSubcomponentImpl implements MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent {
        private Provider<MyPodcastsView> arg0Provider;

        private Provider<NavController> providesParentNavControllerProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IShowGridFlowCoordinator> providesShowGridFlowCoordinatorProvider;

        private Provider<IShowGridDataProvider> providesGridListDataProvider;

        private Provider<MyPodcastsDirector> myPodcastsDirectorProvider;

        private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

        private Provider<ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory> showGridRecyclerViewSubcomponentFactoryProvider;

        private void initialize(MyPodcastsView view) {
          // Each get() builds a new factory. The factory holds no state of its own and reaches the
          // view-level providers through the enclosing instance, so creating it repeatedly is
          // harmless.
          this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
            @Override
            public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
              return new EpisodeListRecyclerViewSubcomponentFactory();
            }
          };
          this.showGridRecyclerViewSubcomponentFactoryProvider = new Provider<ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory>() {
            @Override
            public ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory get() {
              return new ShowGridRecyclerViewSubcomponentFactory();
            }
          };
          // The factories below take the provider objects as they stand when they are created, so
          // this one must be assigned before providesEpisodeDataProvider and
          // providesGridListDataProvider. If it were moved after them, they would hold null and
          // fail when first asked for data. DoubleCheck caches the result, so within one
          // MyPodcastsView subcomponent the episode list and the show grid are both fed by the
          // same MyPodcastsDirector.
          this.myPodcastsDirectorProvider = DoubleCheck.provider(MyPodcastsDirector_Factory.create(myShowsDataRepositoryProvider, directorStringBuilderProvider, providesWifiStrengthProvider, providesWifiManagerProvider));
          // InstanceFactory hands back this exact view on every get(), so modules that take
          // MyPodcastsView receive the instance being injected.
          this.arg0Provider = InstanceFactory.create(view);
          // The qualified name reads the enclosing MyShowsFragment's arg0Provider, not this view's
          // field of the same name. The parent NavController is therefore resolved from the
          // fragment, and changing it to the unqualified field would pass the view instead.
          this.providesParentNavControllerProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesParentNavControllerFactory.create(MyShowsFragmentSubcomponentImpl.this.arg0Provider);
          // This must come after arg0Provider and providesParentNavControllerProvider are set,
          // because the factory keeps the provider references it is given here.
          this.providesEpisodeListFlowCoordinatorProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesParentNavControllerProvider, providesFeaturesProvider);
          this.providesEpisodeDataProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(myPodcastsDirectorProvider);
          // The show grid coordinator navigates with the fragment's own NavController, while the
          // episode list coordinator above uses the parent one.
          this.providesShowGridFlowCoordinatorProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesShowGridFlowCoordinatorFactory.create(MyShowsFragmentSubcomponentImpl.this.providesNavControllerProvider, providesFeaturesProvider);
          this.providesGridListDataProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesGridListDataProviderFactory.create(myPodcastsDirectorProvider);
        }

        @Override
        public void inject(MyPodcastsView view) {
          injectMyPodcastsView(view);
        }

        /**
         * Fields are filled in this order on every inject call. Values from providers that are not
         * cached are fetched again each time.
         */
        private MyPodcastsView injectMyPodcastsView(MyPodcastsView instance) {
          MyPodcastsView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          MyPodcastsView_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
          MyPodcastsView_MembersInjector.injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
          MyPodcastsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
          return instance;
        }

        private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(
              EpisodeListRecyclerView instance) {
            // A null recycler view is rejected here, so initialize never runs without a view.
            Preconditions.checkNotNull(instance);
            return new EpisodeListRecyclerViewSubcomponentImpl(instance);
          }
        }

        private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView view) {
            initialize(view);
          }

          private void initialize(EpisodeListRecyclerView view) {
            // The director is cached per subcomponent, and the factory makes a new subcomponent
            // for each EpisodeListRecyclerView. So every recycler view gets its own
            // EpisodeListDirector, and injecting the same one twice reuses it. The coordinator and
            // data provider come from the enclosing MyPodcastsView subcomponent, so all episode
            // lists under one view share the same MyPodcastsDirector as their data source.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListRecyclerView view) {
            injectEpisodeListRecyclerView(view);
          }

          private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView instance) {
            EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
            return instance;
          }
        }

        private final class ShowGridRecyclerViewSubcomponentFactory implements ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory {
          @Override
          public ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent create(
              ShowGridRecyclerView instance) {
            Preconditions.checkNotNull(instance);
            return new ShowGridRecyclerViewSubcomponentImpl(instance);
          }
        }

        private final class ShowGridRecyclerViewSubcomponentImpl implements ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent {
          private Provider<ShowGridDirector> showGridDirectorProvider;

          private ShowGridRecyclerViewSubcomponentImpl(ShowGridRecyclerView view) {
            initialize(view);
          }

          private void initialize(ShowGridRecyclerView view) {
            // The director is cached once per ShowGridRecyclerView subcomponent. Its data provider
            // comes from the enclosing view's shared MyPodcastsDirector.
            this.showGridDirectorProvider = DoubleCheck.provider(ShowGridDirector_Factory.create(providesShowGridFlowCoordinatorProvider, providesGridListDataProvider));
          }

          @Override
          public void inject(ShowGridRecyclerView view) {
            injectShowGridRecyclerView(view);
          }

          private ShowGridRecyclerView injectShowGridRecyclerView(ShowGridRecyclerView instance) {
            ShowGridRecyclerView_MembersInjector.injectDirector(instance, showGridDirectorProvider.get());
            return instance;
          }
        }
      }

      private final class MyPodcastsViewSubcomponentFactory implements MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent.Factory {
        @Override
        public MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent create(
            MyPodcastsView instance) {
          // Rejects a null view. Each MyPodcastsView gets its own subcomponent and therefore its
          // own cached MyPodcastsDirector.
          Preconditions.checkNotNull(instance);
          return new MyPodcastsViewSubcomponentImpl(instance);
        }
      }
    }

    /**
     * This keeps its own episode list coordinator and data provider, separate from the ones in
     * MyPodcastsViewSubcomponentImpl, so episode lists on a show details screen do not share state
     * with those under My Podcasts.
     */
    private final class ShowDetailsViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<ShowDetailsView> arg0Provider;

      private Provider<NavController> providesNavControllerFragmentProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      private Provider<Boolean> providesIsAddedToMyShowsProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<ShowDetailsFlowCoordinator> providesShowDetailsFlowCoordinatorProvider;

      private Provider<ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory> discoveryPageViewSubcomponentFactoryProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private ShowDetailsViewSubcomponentImpl(ShowDetailsView view) {
        initialize(view);
      }
    }
  }
}
