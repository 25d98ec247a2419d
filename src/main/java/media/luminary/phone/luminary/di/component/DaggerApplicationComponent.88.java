package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesCoroutineDispatcherFactory;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.widgets.ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.widgets.ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesContinueListeningWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesUpsellWidgetView;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetFlowCoordinator_Factory;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetDirector;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView_MembersInjector;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root component holding the application-wide providers. Nested subcomponents are inner classes
 * and reach these providers through the enclosing instance, so each subcomponent keeps its parent
 * reachable.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    /**
     * Fragment-level subcomponent whose navigation, parent screen name and offline fragment
     * providers are shared by all widget subcomponents nested in it.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

      private final class UpsellWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent create(UpsellWidgetView view) {
          // A null view fails here with a NullPointerException, before any subcomponent is built.
          Preconditions.checkNotNull(view);
          return new UpsellWidgetViewSubcomponentImpl(view);
        }
      }

      private final class UpsellWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent {
        /**
         * The view is not kept; the subcomponent needs it only as the injection target passed to
         * inject.
         */
        private UpsellWidgetViewSubcomponentImpl(UpsellWidgetView view) {

        }

        @Override
        public void inject(UpsellWidgetView view) {
          injectUpsellWidgetView(view);
        }

        private UpsellWidgetFlowCoordinator upsellWidgetFlowCoordinator() {
          // The NavController provider is passed as a provider, not a value, so the coordinator
          // resolves it when it needs it. Features are resolved now, at construction.
          return new UpsellWidgetFlowCoordinator(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        }

        private UpsellWidgetDirector upsellWidgetDirector() {
          // Nothing here is scoped, so every injected upsell view gets its own director and
          // coordinator. The dispatcher comes straight from the application module, not from the
          // shared dispatcher provider.
          return new UpsellWidgetDirector(upsellWidgetFlowCoordinator(), ApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(DaggerApplicationComponent.this.applicationModule));
        }

        private UpsellWidgetView injectUpsellWidgetView(UpsellWidgetView instance) {
          UpsellWidgetView_MembersInjector.injectDirector(instance, upsellWidgetDirector());
          return instance;
        }
      }

      private final class ContinueListeningWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent create(ContinueListeningWidgetView view) {
          // A null view fails here, before the subcomponent and its providers are set up.
          Preconditions.checkNotNull(view);
          return new ContinueListeningWidgetViewSubcomponentImpl(view);
        }
      }

      /**
       * Per-view subcomponent for the continue-listening widget. Its providers are built once in
       * initialize and then shared with the episode list subcomponents nested in it.
       */
      private final class ContinueListeningWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
        private Provider<ContinueListeningWidgetFlowCoordinator> continueListeningWidgetFlowCoordinatorProvider;

        private Provider<ContinueListeningWidgetDirector> continueListeningWidgetDirectorProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private ContinueListeningWidgetViewSubcomponentImpl(ContinueListeningWidgetView view) {
          initialize(view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ContinueListeningWidgetView view) {
          // Unscoped, so each get() builds a new coordinator. In practice the scoped director
          // below asks for it only once.
          this.continueListeningWidgetFlowCoordinatorProvider = ContinueListeningWidgetFlowCoordinator_Factory.create(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);

          this.continueListeningWidgetDirectorProvider = DoubleCheck.provider(ContinueListeningWidgetDirector_Factory.create(continueListeningWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesFeaturesProvider));

          // Each get() returns a new factory. Because the factory is an inner class, every
          // recycler view it creates is bound to this subcomponent's providers.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
            @Override
            public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
              return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
            }
          };

          // Unscoped: each episode list director built under this widget receives a freshly built
          // flow coordinator from the fragment-level providers.
          this.providesEpisodeListFlowCoordinatorProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(HomeFragmentSubcomponentImpl.this.providesBaseOfflineFullScreenFragmentProvider, HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, HomeFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesFeaturesProvider);

          // Must stay after the director provider is assigned. The factory keeps the provider
          // reference it is given now, and assigning it earlier would store null.
          this.providesEpisodeDataProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(continueListeningWidgetDirectorProvider);
        }

        @Override
        public void inject(ContinueListeningWidgetView view) {
          injectContinueListeningWidgetView(view);
        }

        private ContinueListeningWidgetView injectContinueListeningWidgetView(ContinueListeningWidgetView instance) {
          // The scoped provider hands every call the same director for this subcomponent.
          ContinueListeningWidgetView_MembersInjector.injectDirector(instance, continueListeningWidgetDirectorProvider.get());
          ContinueListeningWidgetView_MembersInjector.injectViewAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          return instance;
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(EpisodeListWidgetRecyclerView view) {
            // A null view fails here, before a director provider is created for it.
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
            // One EpisodeListDirector per recycler view subcomponent, reused within it. The flow
            // coordinator and data provider come from the enclosing continue-listening
            // subcomponent, so every list created under one widget draws on that widget's
            // director.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView view) {
            injectEpisodeListWidgetRecyclerView(view);
          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(EpisodeListWidgetRecyclerView instance) {
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
            return instance;
          }
        }
      }

      /**
       * Per-view subcomponent for the editorial list widget, with its own director, flow
       * coordinator and episode list providers. None of these are shared with the
       * continue-listening subcomponent.
       */
      private final class EpisodeEditorialListWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {
        private Provider<EpisodeEditorialListWidgetDirector> episodeEditorialListWidgetDirectorProvider;

        private Provider<EpisodeEditorialListWidgetFlowCoordinator> episodeEditorialListWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private EpisodeEditorialListWidgetViewSubcomponentImpl(EpisodeEditorialListWidgetView view) {
          initialize(view);
        }
      }

    }
  }
}
