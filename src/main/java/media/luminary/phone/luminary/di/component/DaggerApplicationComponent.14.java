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
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesBookmarksView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsView;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector_Factory;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksDirector;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Application-wide providers. The nested subcomponent classes are inner classes and read these
 * fields directly, so each one must be assigned before any subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<LocalShowRepository> providesLocalShowRepositoryProvider;

  private Provider<NavControllerHolder> providesNavControllerHolderProvider;

  /**
   * Subcomponents built inside this class live no longer than the SettingsActivity subcomponent
   * that creates them. They share its arg0Provider and the application providers.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private final class DownloadsViewSubcomponentImpl implements FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent {
      private Provider<NavController> providesNavControllerProvider;

      private Provider<DownloadsView> arg0Provider;

      private Provider<DownloadsFlowCoordinator> providesDownloadsFlowCoordinatorProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<DownloadsDirector> downloadsDirectorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private DownloadsViewSubcomponentImpl(DownloadsView downloadsViewParam) {
        initialize(downloadsViewParam);
      }

      private void initialize(final DownloadsView downloadsViewParam) {
        // Each get() returns a new factory. The factory keeps no state of its own, so separate
        // instances behave alike. Every recycler view still reads this subcomponent's providers.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };
        // Assignment order matters in this method. Each factory captures the Provider object
        // passed in at that moment. Swapping a line would capture a field that is still null, and
        // that fails only on the first get(). This coordinator must exist before the director,
        // arg0Provider before the next two lines, and the director before the episode data
        // provider.
        this.providesDownloadsFlowCoordinatorProvider = DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory.create(providesNavControllerHolderProvider);
        // DoubleCheck memoizes the director, so one DownloadsView subcomponent holds one
        // DownloadsDirector. The data provider built below and every recycler view under this view
        // share that instance.
        this.downloadsDirectorProvider = DoubleCheck.provider(DownloadsDirector_Factory.create(downloadsDataRepositoryProvider, directorStringBuilderProvider, providesCoroutineDispatcherProvider, providesFeaturesProvider, autoDownloadsManagerProvider, providesLocalShowRepositoryProvider, providesDownloadsFlowCoordinatorProvider));
        // Binds the exact view passed to the factory, so providers below that depend on the view
        // see this instance and no other.
        this.arg0Provider = InstanceFactory.create(downloadsViewParam);
        // The view is not asked for a NavController until something calls get() on this provider.
        // Each call goes through the module method again.
        this.providesNavControllerProvider = DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesEpisodeListFlowCoordinatorProvider = DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, providesFeaturesProvider);
        this.providesEpisodeDataProvider = DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(downloadsDirectorProvider);
      }

      @Override
      public void inject(DownloadsView downloadsView) {
        injectDownloadsView(downloadsView);
      }

      /**
       * Returns the instance so it can be chained. inject ignores the result.
       */
      private DownloadsView injectDownloadsView(DownloadsView instance) {
        DownloadsView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        DownloadsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView episodeListRecyclerView) {
          // A null view fails here with NullPointerException before any subcomponent state is
          // built.
          Preconditions.checkNotNull(episodeListRecyclerView);
          return new EpisodeListRecyclerViewSubcomponentImpl(episodeListRecyclerView);
        }
      }

      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView episodeListRecyclerViewParam) {

          initialize(episodeListRecyclerViewParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final EpisodeListRecyclerView episodeListRecyclerViewParam) {
          // Memoized per recycler view subcomponent, so repeated inject calls on one subcomponent
          // hand out the same EpisodeListDirector. Two recycler views get two directors. They
          // still share the outer DownloadsDirector through providesEpisodeDataProvider.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider , mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView episodeListRecyclerView) {
          injectEpisodeListRecyclerView(episodeListRecyclerView);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView instance) {
          // get() runs at injection time, so building the director and all its repositories
          // happens here and not when the subcomponent is created.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }
    }

    private final class DownloadsViewSubcomponentFactory implements FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent create(DownloadsView downloadsView) {
        // A null view fails here with NullPointerException, so initialize never receives null.
        Preconditions.checkNotNull(downloadsView);
        return new DownloadsViewSubcomponentImpl(downloadsView);
      }
    }

    private final class BookmarksViewSubcomponentImpl implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent {
      private Provider<NavController> providesNavControllerProvider;

      private Provider<BookmarksView> arg0Provider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<BookmarksDirector> bookmarksDirectorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private BookmarksViewSubcomponentImpl(BookmarksView bookmarksViewParam) {
        initialize(bookmarksViewParam);
      }
    }
  }
}
