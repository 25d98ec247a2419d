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
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.widgets.EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory;
import media.luminary.phone.luminary.di.module.widgets.EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeListWidgetView;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetFlowCoordinator_Factory;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetDirector;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root of the injection graph. Nested subcomponents read the providers below through
 * DaggerApplicationComponent.this, so they share these provider instances. Every provider must be
 * assigned before any subcomponent initializes, because a null captured at that point stays null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<LastPositionHeardDataRepository>
      lastPositionHeardDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository>
      continueListeningDataRepositoryProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {

    /**
     * Holds the fragment-level providers, the offline fragment and the NavController, that the
     * widget subcomponents inside it reach through HomeFragmentSubcomponentImpl.this.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      private final class EpisodeEditorialListWidgetViewSubcomponentImpl
          implements
              WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {
        private Provider<EpisodeEditorialListWidgetFlowCoordinator> episodeEditorialListWidgetFlowCoordinatorProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

        private Provider<EpisodeEditorialListWidgetDirector>
            episodeEditorialListWidgetDirectorProvider;

        private Provider<
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                    .EpisodeListWidgetRecyclerViewSubcomponent.Factory>
            episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        /**
         * Order matters here. Each factory stores the provider objects it is handed when create
         * runs, so a provider must be assigned before any later step passes it on. The flow
         * coordinator comes first, then the director that takes it, then the data provider built
         * from the director.
         */
        private void initialize(final EpisodeEditorialListWidgetView view) {
          // This provider is not wrapped in DoubleCheck, so nothing caches its result here and
          // each get goes back to the factory.
          this.episodeEditorialListWidgetFlowCoordinatorProvider =
              EpisodeEditorialListWidgetFlowCoordinator_Factory.create(
                  HomeFragmentSubcomponentImpl.this.providesNavControllerProvider);
          // DoubleCheck memoizes the first result, so this subcomponent hands out one director
          // instance. The view injection and the editorial data provider both see that same
          // instance.
          this.episodeEditorialListWidgetDirectorProvider =
              DoubleCheck.provider(
                  EpisodeEditorialListWidgetDirector_Factory.create(
                      episodeEditorialListWidgetFlowCoordinatorProvider,
                      DaggerApplicationComponent.this.episodeDataRepositoryProvider,
                      DaggerApplicationComponent.this.widgetDataRepositoryProvider,
                      DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
          // Each get returns a fresh factory. The factory keeps no state of its own and only
          // builds subcomponents bound to this editorial subcomponent.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider =
              new Provider<
                  EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                      .EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
                @Override
                public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                        .EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
                  return new
                      EpisodeListWidgetRecyclerViewSubcomponentFactory();
                }
              };
          // Built from fragment-level providers plus the app-wide feature flags. Nested recycler
          // subcomponents read this field when they initialize, so it must already be set by then.
          this.providesEpisodeListFlowCoordinatorProvider =
              EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory
                  .create(
                      HomeFragmentSubcomponentImpl.this.providesBaseOfflineFullScreenFragmentProvider,
                      HomeFragmentSubcomponentImpl.this.providesNavControllerProvider,
                      DaggerApplicationComponent.this.providesFeaturesProvider);
          // Depends on the memoized director above, so the list data comes from the same director
          // the view gets.
          this.providesEpisodeEditorialDataProvider =
              EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory
                  .create(episodeEditorialListWidgetDirectorProvider);
        }

        @Override
        public void inject(EpisodeEditorialListWidgetView view) {
          injectEpisodeEditorialListWidgetView(view);
        }

        /**
         * The director is set before the Android injector. Both calls only assign members, and the
         * injected instance is returned unchanged.
         */
        private EpisodeEditorialListWidgetView injectEpisodeEditorialListWidgetView(
            EpisodeEditorialListWidgetView instance) {
          EpisodeEditorialListWidgetView_MembersInjector.injectDirector(
              instance, episodeEditorialListWidgetDirectorProvider.get());
          EpisodeEditorialListWidgetView_MembersInjector.injectViewAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          return instance;
        }

        /**
         * Only path to a recycler subcomponent. It is tied to this editorial subcomponent's flow
         * coordinator and data provider.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory
            implements
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                    .EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public
              EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                      .EpisodeListWidgetRecyclerViewSubcomponent
                  create(EpisodeListWidgetRecyclerView view) {
            // A null view fails here with a NullPointerException before any subcomponent state is
            // built.
            Preconditions.checkNotNull(view);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(view);
          }
        }

        /**
         * One instance per recycler view passed to the factory. It shares the enclosing editorial
         * subcomponent's flow coordinator and data provider rather than building its own.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl
            implements
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                    .EpisodeListWidgetRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          @SuppressWarnings("unchecked")
          private EpisodeListWidgetRecyclerViewSubcomponentImpl(
              EpisodeListWidgetRecyclerView view) {

            initialize(view);
          }

          @SuppressWarnings("unchecked")
          private void initialize(final EpisodeListWidgetRecyclerView view) {
            // Reads the enclosing subcomponent's providesEpisodeListFlowCoordinatorProvider and
            // providesEpisodeEditorialDataProvider at this moment. The enclosing initialize must
            // have run first, or nulls are captured. DoubleCheck gives one EpisodeListDirector per
            // recycler subcomponent, so repeated injections through the same instance get the same
            // director, while separate recycler views get separate directors.
            this.episodeListDirectorProvider =
                DoubleCheck.provider(
                    EpisodeListDirector_Factory.create(
                        providesEpisodeListFlowCoordinatorProvider,
                        providesEpisodeEditorialDataProvider,
                        DaggerApplicationComponent.this.mediaControllerHelperProvider,
                        DaggerApplicationComponent.this.directorStringBuilderProvider,
                        DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider,
                        DaggerApplicationComponent.this.bookmarkDataRepositoryProvider,
                        DaggerApplicationComponent.this.downloadsDataRepositoryProvider,
                        DaggerApplicationComponent.this.continueListeningDataRepositoryProvider,
                        DaggerApplicationComponent.this.provideIsUserPremiumProvider,
                        DaggerApplicationComponent.this.providesCoroutineDispatcherProvider,
                        DaggerApplicationComponent.this.luminaryErrorMessengerProvider,
                        DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView view) {
            injectEpisodeListWidgetRecyclerView(view);
          }

          private EpisodeListWidgetRecyclerView
              injectEpisodeListWidgetRecyclerView(EpisodeListWidgetRecyclerView instance) {
            // get on the memoized provider builds the director on first use only. Later calls
            // return the cached instance.
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(
                instance, episodeListDirectorProvider.get());
            return instance;
          }
        }
      }

      /**
       * Mirrors the editorial widget subcomponent, with a plain episode data provider in place of
       * the editorial one.
       */
      private final class EpisodeListWidgetViewSubcomponentImpl
          implements
              WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {
        private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

        private Provider<
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                    .EpisodeListWidgetRecyclerViewSubcomponent.Factory>
            episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private EpisodeListWidgetViewSubcomponentImpl(final EpisodeListWidgetView view) {

          initialize(view);
        }
      }

      private final class EpisodeEditorialListWidgetViewSubcomponentFactory
          implements
              WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView
                .EpisodeEditorialListWidgetViewSubcomponent
            create(EpisodeEditorialListWidgetView view) {
          // Rejects a null view with a NullPointerException before the subcomponent is
          // constructed.
          Preconditions.checkNotNull(view);
          return new EpisodeEditorialListWidgetViewSubcomponentImpl(view);
        }
      }
    }
  }
}
