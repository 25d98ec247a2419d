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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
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
import media.luminary.phone.luminary.screens.main.MainActivity;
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
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root of the injection graph. Every nested subcomponent class is non-static, so it reads the
 * root's providers through DaggerApplicationComponent.this and keeps the root reachable for as
 * long as it is referenced.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  /**
   * Per-activity scope for MainActivity. Fragment subcomponents nested inside it can use both its
   * providers and the root's.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final class MyShowsFragmentSubcomponentImpl
        implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent {
      private Provider<MyShowsFragment> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      /**
       * A new instance is built for each MyPodcastsView passed to the factory. A provider wrapped
       * in DoubleCheck here holds one object for the life of that instance, so a second
       * MyPodcastsView gets its own director.
       */
      private final class MyPodcastsViewSubcomponentImpl
          implements MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent {
        private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

        private Provider<ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory> showGridRecyclerViewSubcomponentFactoryProvider;

        private Provider<MyPodcastsDirector> myPodcastsDirectorProvider;

        private Provider<MyPodcastsView> arg0Provider;

        private Provider<NavController> providesParentNavControllerProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IShowGridFlowCoordinator> providesShowGridFlowCoordinatorProvider;

        private Provider<IShowGridDataProvider> providesGridListDataProvider;

        /**
         * Built once for each EpisodeListRecyclerView through its factory. The director belongs to
         * this instance, but its flow coordinator and data providers come from the enclosing
         * MyPodcastsView scope. So every episode list under one MyPodcastsView reads from the same
         * MyPodcastsDirector.
         */
        private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView arg0InjectingMembersInjector) {

            initialize(arg0InjectingMembersInjector);
          }

          @SuppressWarnings("unchecked")
          private void initialize(EpisodeListRecyclerView arg0InjectingMembersInjector) {
            // DoubleCheck makes the director lazy and memoized. It is built on the first get(),
            // and every later get() on this subcomponent returns that same object. The enclosing
            // providers are captured when this line runs, so the enclosing initialize must already
            // have completed.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListRecyclerView episodeListRecyclerView) {
            injectEpisodeListRecyclerView(episodeListRecyclerView);
          }

          private EpisodeListRecyclerView injectEpisodeListRecyclerView(
              EpisodeListRecyclerView instance) {
            // Injecting the same view twice sets the same director again rather than building a
            // new one.
            EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
            return instance;
          }
        }

        private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(
              EpisodeListRecyclerView arg0InjectingMembersInjector) {
            // A null view fails here with a NullPointerException instead of failing later inside a
            // provider.
            Preconditions.checkNotNull(arg0InjectingMembersInjector);
            return new EpisodeListRecyclerViewSubcomponentImpl(arg0InjectingMembersInjector);
          }
        }

        private final class ShowGridRecyclerViewSubcomponentImpl implements ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent {
          private Provider<ShowGridDirector> showGridDirectorProvider;

          private ShowGridRecyclerViewSubcomponentImpl(ShowGridRecyclerView arg0InjectingMembersInjector) {

            initialize(arg0InjectingMembersInjector);
          }

          @SuppressWarnings("unchecked")
          private void initialize(ShowGridRecyclerView arg0InjectingMembersInjector) {
            // Same memoizing rule as the episode list: one ShowGridDirector per
            // ShowGridRecyclerView subcomponent, fed from the enclosing MyPodcastsView scope.
            this.showGridDirectorProvider = DoubleCheck.provider(ShowGridDirector_Factory.create(providesShowGridFlowCoordinatorProvider, providesGridListDataProvider));
          }

          @Override
          public void inject(ShowGridRecyclerView showGridRecyclerView) {
            injectShowGridRecyclerView(showGridRecyclerView);
          }

          private ShowGridRecyclerView injectShowGridRecyclerView(ShowGridRecyclerView instance) {
            ShowGridRecyclerView_MembersInjector.injectDirector(instance, showGridDirectorProvider.get());
            return instance;
          }
        }

        private final class ShowGridRecyclerViewSubcomponentFactory implements ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory {
          @Override
          public ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent create(
              ShowGridRecyclerView arg0InjectingMembersInjector) {
            Preconditions.checkNotNull(arg0InjectingMembersInjector);
            return new ShowGridRecyclerViewSubcomponentImpl(arg0InjectingMembersInjector);
          }
        }

        /**
         * Order matters here. Each create call captures the provider objects held in the fields at
         * that moment, so every provider must be assigned before any line that passes it on. A
         * field still null at that point would be captured as null and fail only at get().
         */
        private void initialize(final MyPodcastsView arg0InjectingMembersInjector) {
          // Not memoized: each get() returns a fresh factory. The factory holds no state of its
          // own beyond the enclosing instance.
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
          // Must come before the episode data and grid data providers, which both wrap it. Because
          // it is memoized, both of them end up backed by a single director.
          this.myPodcastsDirectorProvider = DoubleCheck.provider(MyPodcastsDirector_Factory.create(DaggerApplicationComponent.this.myShowsDataRepositoryProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
          // Exposes the view being injected as a provider so module methods can take it as an
          // argument. The wrapper always returns that same instance.
          this.arg0Provider = InstanceFactory.create(arg0InjectingMembersInjector);
          // Derived from the MyShowsFragment instance of the enclosing scope, not from this view.
          // It must be set before the episode list coordinator below.
          this.providesParentNavControllerProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesParentNavControllerFactory.create(MyShowsFragmentSubcomponentImpl.this.arg0Provider);
          // The episode list navigates through the parent controller, while the show grid below
          // uses the fragment subcomponent's own NavController provider. Changing one does not
          // change the other.
          this.providesEpisodeListFlowCoordinatorProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesParentNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // Not wrapped in DoubleCheck, so the module method runs on every get(). The director
          // underneath is still the shared, memoized one.
          this.providesEpisodeDataProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(myPodcastsDirectorProvider);
          this.providesShowGridFlowCoordinatorProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesShowGridFlowCoordinatorFactory.create(MyShowsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // Same as the episode data provider: a fresh call per get() over the one shared
          // director.
          this.providesGridListDataProvider = MyPodcastsDaggerModule_ProvidesModule_ProvidesGridListDataProviderFactory.create(myPodcastsDirectorProvider);
        }

        @Override
        public void inject(MyPodcastsView myPodcastsView) {
          injectMyPodcastsView(myPodcastsView);
        }

        private MyPodcastsView injectMyPodcastsView(MyPodcastsView instance) {
          // Members are set in this order on every inject call. Each get() runs at injection time;
          // whether it yields a new object depends on how the root provider is scoped.
          MyPodcastsView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          MyPodcastsView_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
          MyPodcastsView_MembersInjector.injectLastPositionHeardDataRepository(instance, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider.get());
          MyPodcastsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
          return instance;
        }
      }

      private final class MyPodcastsViewSubcomponentFactory implements MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent.Factory {
        @Override
        public MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent create(
            MyPodcastsView arg0InjectingMembersInjector) {
          // A null view fails here with a NullPointerException before any providers are wired.
          Preconditions.checkNotNull(arg0InjectingMembersInjector);
          return new MyPodcastsViewSubcomponentImpl(arg0InjectingMembersInjector);
        }
      }
    }

    private final class MyShowsFragmentSubcomponentFactory implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent create(
          MyShowsFragment arg0InjectingMembersInjector) {
        // A null fragment fails here with a NullPointerException instead of failing later inside a
        // provider.
        Preconditions.checkNotNull(arg0InjectingMembersInjector);
        return new MyShowsFragmentSubcomponentImpl(arg0InjectingMembersInjector);
      }
    }

    /**
     * A branch separate from MyShowsFragment. It keeps its own episode list coordinator and data
     * provider fields, so episode lists under show details are not tied to MyPodcastsDirector.
     */
    private final class ShowDetailsViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private Provider<ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory> discoveryPageViewSubcomponentFactoryProvider;

      private Provider<ShowDetailsFlowCoordinator> providesShowDetailsFlowCoordinatorProvider;

      private Provider<ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<ShowDetailsView> arg0Provider;

      private Provider<NavController> providesNavControllerFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<Boolean> providesIsAddedToMyShowsProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      /**
       * All provider fields are set once, during construction, and nothing here reassigns them
       * afterwards.
       */
      private ShowDetailsViewSubcomponentImpl(ShowDetailsView arg0InjectingMembersInjector) {

        initialize(arg0InjectingMembersInjector);
      }
    }
  }

}
