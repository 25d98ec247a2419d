package media.luminary.phone.luminary.di.component;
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
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsFreeView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsPremiumView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView_MembersInjector;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root component. The application-wide providers below are shared by every nested subcomponent,
 * which reach them through inner-class access rather than copying them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  /**
   * Activity-level scope for the settings screen. The show-details subcomponents are nested inside
   * it so they can read both its members and the root providers.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private final class ShowDetailsFreeViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent {
      private Provider<ShowDetailsFreeView> arg0Provider;

      private Provider<String> providesShowUuidProvider;

      private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<NavController> providesNavControllerProvider2;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      /**
       * Order matters. Each create call captures the field's current value, so a provider must be
       * assigned before any later line passes it on. Reordering would hand a factory a null
       * provider.
       */
      private void initialize(final ShowDetailsFreeView view) {
        // Each get() returns a new, stateless factory. Every child it creates still sees this
        // subcomponent's providers.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };

        // Wraps the supplied view so that module methods depending on it receive this exact
        // instance.
        this.arg0Provider = InstanceFactory.create(view);

        this.providesShowUuidProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);

        this.providesShowDetailsBaseViewProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory.create(arg0Provider);

        // Depends on the base-view provider assigned just above.
        this.providesNotificationManagerCompatProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory.create(providesShowDetailsBaseViewProvider);

        // Unscoped, so every get() builds a new data provider. Because the director below is
        // cached, it still receives only one.
        this.showDetailsDataProvider = media.luminary.shows.ShowDetailsDataProvider_Factory.create(providesShowUuidProvider, showDataRepositoryProvider, myShowsDataRepositoryProvider, providesPreferencesProvider);

        this.providesNavControllerProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);

        // Uses the NavController obtained from the free view itself.
        this.providesIShowDetailsFlowCoordinatorProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory.create(providesNavControllerProvider, arg0Provider);

        // DoubleCheck caches the first instance, so this subcomponent holds one
        // ShowDetailsDirector however many dependents ask for it.
        this.showDetailsDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector_Factory.create(providesShowUuidProvider, providesNotificationManagerCompatProvider, showDetailsDataProvider, providesIShowDetailsFlowCoordinatorProvider, mediaControllerHelperProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, autoDownloadsDataRepositoryProvider, providesFeaturesProvider, provideIsUserPremiumProvider));

        // A second NavController, taken from the base view rather than the free view. Only the
        // episode-list coordinator below uses it.
        this.providesNavControllerProvider2 = ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(providesShowDetailsBaseViewProvider);

        this.providesEpisodeListFlowCoordinatorProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(providesShowDetailsBaseViewProvider, providesNavControllerProvider2, providesFeaturesProvider);

        // Built from the cached director, so episode data always comes from the same
        // ShowDetailsDirector as the show details.
        this.providesEpisodeDataProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(showDetailsDirectorProvider);
      }

      @Override
      public void inject(ShowDetailsFreeView view) {
        injectShowDetailsFreeView(view);
      }

      /**
       * Sets both members on the given instance and returns that same object.
       */
      private ShowDetailsFreeView injectShowDetailsFreeView(ShowDetailsFreeView instance) {
        ShowDetailsBaseView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ShowDetailsBaseView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      /**
       * Child factory for the episode list inside a free show-details view.
       */
      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView view) {
          // Throws NullPointerException on a null view before any subcomponent is built.
          Preconditions.checkNotNull(view);
          return new EpisodeListRecyclerViewSubcomponentImpl(view);
        }
      }

      /**
       * One instance per EpisodeListRecyclerView passed to the factory. It shares the parent's
       * flow coordinator, data provider and root repositories.
       */
      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(final EpisodeListRecyclerView view) {

          initialize(view);

        }

        private void initialize(final EpisodeListRecyclerView view) {
          // Cached per child subcomponent. Two recycler views get two directors, but repeated
          // injection of one view reuses the same director.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView view) {
          injectEpisodeListRecyclerView(view);
        }

        /**
         * get() on the cached provider means the first injection creates the director and later
         * ones reuse it.
         */
        private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView instance) {
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }
    }

    /**
     * Entry point for a free show-details view. A null view fails with NullPointerException.
     */
    private final class ShowDetailsFreeViewSubcomponentFactory implements FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent create(ShowDetailsFreeView view) {
        Preconditions.checkNotNull(view);
        return new ShowDetailsFreeViewSubcomponentImpl(view);
      }
    }

    /**
     * Premium counterpart of the free subcomponent, with a matching set of provider fields.
     */
    private final class ShowDetailsPremiumViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent {
      private Provider<ShowDetailsPremiumView> arg0Provider;

      private Provider<String> providesShowUuidProvider;

      private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<NavController> providesNavControllerProvider2;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private ShowDetailsPremiumViewSubcomponentImpl(ShowDetailsPremiumView view) {
        initialize(view);
      }
    }
  }
}
