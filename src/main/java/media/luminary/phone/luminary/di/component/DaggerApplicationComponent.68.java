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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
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
 * Root component. It holds the application-wide providers, and every nested subcomponent reads
 * them through DaggerApplicationComponent.this, so each nested level shares the same provider
 * instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  /**
   * The subcomponents nest activity, then fragment, then widget view, then recycler view. Each
   * inner class reaches the providers of its enclosing levels directly, so a child's providers
   * must be set before the child is created.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      private final class EpisodeEditorialListWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView
          .EpisodeEditorialListWidgetViewSubcomponent {
        private Provider<EpisodeEditorialListWidgetDirector> episodeEditorialListWidgetDirectorProvider;

        private Provider<EpisodeEditorialListWidgetFlowCoordinator>
            episodeEditorialListWidgetFlowCoordinatorProvider;

        private Provider<
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                .EpisodeListWidgetRecyclerViewSubcomponent.Factory>
            episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

        private void initialize(final EpisodeEditorialListWidgetView view) {
          // The flow coordinator field is assigned inside this argument list, so it is set as a
          // side effect of building the director. DoubleCheck caches the director: every get() on
          // this subcomponent returns the same instance, created lazily on first use. The flow
          // coordinator provider is not wrapped, so each get() on it builds a new coordinator.
          this.episodeEditorialListWidgetDirectorProvider =
              DoubleCheck.provider(EpisodeEditorialListWidgetDirector_Factory.create(
                  this.episodeEditorialListWidgetFlowCoordinatorProvider =
                      EpisodeEditorialListWidgetFlowCoordinator_Factory
                          .create(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider),
                  DaggerApplicationComponent.this.episodeDataRepositoryProvider,
                  DaggerApplicationComponent.this.widgetDataRepositoryProvider,
                  DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
          // Each get() returns a new factory. The factory keeps no state of its own beyond its
          // reference to this subcomponent, so sharing or recreating it makes no difference.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider =
              new Provider<
                      EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                      .EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
                @Override
                public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                    .EpisodeListWidgetRecyclerViewSubcomponent.Factory
                    get() {
                  return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
                }
              };
          this.providesEpisodeListFlowCoordinatorProvider =
              EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory
                  .create(OriginalsFragmentSubcomponentImpl.this.providesFragmentProvider,
                      OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider,
                      DaggerApplicationComponent.this.providesFeaturesProvider);
          // This must run after the director provider above is assigned, because create() receives
          // the field's current value. Moved earlier, it would capture null and fail on first use.
          // The data provider is built from the same cached director, so the editorial director is
          // also the list's data source.
          this.providesEpisodeEditorialDataProvider =
              EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory
                  .create(episodeEditorialListWidgetDirectorProvider);
        }

        @Override
        public void inject(final EpisodeEditorialListWidgetView view) {
          injectEpisodeEditorialListWidgetView(view);
        }

        private EpisodeEditorialListWidgetView injectEpisodeEditorialListWidgetView(
            EpisodeEditorialListWidgetView instance) {
          // The director is fetched from the cached provider, so injecting the same view twice
          // hands it the same director.
          EpisodeEditorialListWidgetView_MembersInjector.injectDirector(instance,
              episodeEditorialListWidgetDirectorProvider.get());
          EpisodeEditorialListWidgetView_MembersInjector.injectViewAndroidInjector(instance,
              dispatchingAndroidInjectorOfObject());
          return instance;
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory
            implements
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                .EpisodeListWidgetRecyclerViewSubcomponent
                .Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
              .EpisodeListWidgetRecyclerViewSubcomponent
              create(EpisodeListWidgetRecyclerView view) {
            // A null view throws NullPointerException here, so no subcomponent is ever bound to
            // null.
            Preconditions.checkNotNull(view);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(view);
          }
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl
            implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
            .EpisodeListWidgetRecyclerViewSubcomponent {
          /**
           * This holds one cached director per recycler-view subcomponent, so each recycler view
           * gets its own EpisodeListDirector.
           */
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListWidgetRecyclerViewSubcomponentImpl(
              final EpisodeListWidgetRecyclerView view) {
            initialize(view);
          }

          private void initialize(final EpisodeListWidgetRecyclerView view) {
            // This reads the enclosing subcomponent's flow coordinator and data provider fields
            // when the recycler subcomponent is built. It is only reachable through the factory
            // provider, which is assigned in the outer initialize, so those fields are already set
            // by then. Every recycler view under one editorial view shares that view's data
            // provider, and so its director. Each recycler view still gets its own flow
            // coordinator from the unscoped provider.
            this.episodeListDirectorProvider =
                DoubleCheck.provider(EpisodeListDirector_Factory.create(
                    EpisodeEditorialListWidgetViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider,
                    EpisodeEditorialListWidgetViewSubcomponentImpl.this.providesEpisodeEditorialDataProvider,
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
          public void inject(final EpisodeListWidgetRecyclerView view) {
            injectEpisodeListWidgetRecyclerView(view);
          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
              EpisodeListWidgetRecyclerView instance) {
            // Repeated inject calls on the same subcomponent reuse the cached director rather than
            // creating a second one.
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance,
                episodeListDirectorProvider.get());
            return instance;
          }
        }
      }

      private final class EpisodeEditorialListWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView
          .EpisodeEditorialListWidgetViewSubcomponent
          .Factory {
        @Override
        public WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView
            .EpisodeEditorialListWidgetViewSubcomponent
            create(EpisodeEditorialListWidgetView view) {
          // A null view throws NullPointerException here, before any providers are wired.
          Preconditions.checkNotNull(view);
          return new EpisodeEditorialListWidgetViewSubcomponentImpl(view);
        }
      }

      private final class EpisodeListWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView
          .EpisodeListWidgetViewSubcomponent {
        private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

        private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

        private Provider<
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView
                .EpisodeListWidgetRecyclerViewSubcomponent.Factory>
            episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private EpisodeListWidgetViewSubcomponentImpl(final EpisodeListWidgetView view) {
          initialize(view);
        }
      }
    }
  }
}
