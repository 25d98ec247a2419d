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
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsFreeView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetDirector;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator_Factory;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Generated application component. It wires the settings activity subcomponent and
 * the show-details subcomponents nested in it, including their discovery page, widget
 * and episode list injection helpers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These are application-wide providers. Nested subcomponents read them through
   * DaggerApplicationComponent.this, so they must be assigned before any subcomponent factory
   * below is used.
   */
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  /**
   * Every subcomponent here is a non-static inner class. Each one holds a reference to its parent
   * and reads the parent's providers directly instead of copying them.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    /**
     * One instance is built per ShowDetailsView. Its NavController, lifecycle listener and episode
     * providers are shared by every discovery page, widget and episode list subcomponent created
     * from it.
     */
    private final class ShowDetailsViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

        private Provider<NavController> providesNavControllerFragmentProvider;

        private final class DiscoveryPageViewSubcomponentImpl implements ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent {

            /**
             * Members are injected in this order: adapter factory, lifecycle listener, director.
             * The director comes from the parent's discoveryPageDirector() on each injection, not
             * from a provider held in this class.
             */
            private DiscoveryPageView injectDiscoveryPageView(DiscoveryPageView view) {
                DiscoveryPageView_MembersInjector.injectWidgetListAdapterFactory(view, widgetListAdapterFactory());
                // The cast matches the provider's declared type and has no effect at run time.
                DiscoveryPageView_MembersInjector.injectFragmentLifecycleListener(view, (IFragmentLifeCycleListener) ShowDetailsViewSubcomponentImpl.this.providesFragmentLifeCycleListenerProvider.get());
                DiscoveryPageView_MembersInjector.injectDirector(view, ShowDetailsViewSubcomponentImpl.this.discoveryPageDirector());
                return view;
            }

            /**
             * One instance exists per GridWidgetView, so two grid views get two directors.
             * Repeated inject calls on the same instance reuse one director.
             */
            private final class SDDPDM_PGWV_GridWidgetViewSubcomponentImpl implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent {
                private Provider<media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector> gridWidgetDirectorProvider;

                private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

                private SDDPDM_PGWV_GridWidgetViewSubcomponentImpl(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
                    this.initialize(view);
                }

                private void initialize(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
                    // Must be assigned before the next line. The director factory receives this
                    // provider object when it is created, so swapping the two lines would pass it
                    // null. This provider is not wrapped in DoubleCheck, so each get() on it
                    // builds a new coordinator.
                    gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(ShowDetailsViewSubcomponentImpl.this.providesNavControllerFragmentProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                    // DoubleCheck makes get() return one director for the life of this
                    // subcomponent, and creates it only once even if several threads call get() at
                    // the same time.
                    gridWidgetDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
                }

                @Override
                public void inject(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
                    this.injectGridWidgetView(view);
                }

                private media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView injectGridWidgetView(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
                    // The first injection creates the director. Later injections on this
                    // subcomponent get the same object.
                    media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView_MembersInjector.injectDirector(view, gridWidgetDirectorProvider.get());
                    return view;
                }
            }

            private final class SDDPDM_PGWV_GridWidgetViewSubcomponentFactory implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory {
                @Override
                public ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent create(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
                    // A null view fails here with NullPointerException, before any providers are
                    // built.
                    Preconditions.checkNotNull(view);
                    return new SDDPDM_PGWV_GridWidgetViewSubcomponentImpl(view);
                }
            }

            private final class SDDPDM_PCWV_CarouselWidgetViewSubcomponentImpl implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent {
                private Provider<CarouselWidgetDirector> carouselWidgetDirectorProvider;

                /**
                 * This uses the same coordinator factory as the grid widget, but the provider is
                 * separate, so carousel and grid never share a coordinator.
                 */
                private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

                private SDDPDM_PCWV_CarouselWidgetViewSubcomponentImpl(CarouselWidgetView view) {
                    this.initialize(view);
                }

                private void initialize(CarouselWidgetView view) {
                    // Same ordering rule as the grid widget: assign the coordinator provider
                    // before the director factory that captures it.
                    gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(ShowDetailsViewSubcomponentImpl.this.providesNavControllerFragmentProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                    // The carousel director takes the same four providers as the grid director,
                    // plus the my-shows repository in fifth position.
                    carouselWidgetDirectorProvider = DoubleCheck.provider(CarouselWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider));
                }

                @Override
                public void inject(CarouselWidgetView view) {
                    this.injectCarouselWidgetView(view);
                }

                private CarouselWidgetView injectCarouselWidgetView(CarouselWidgetView view) {
                    // The director is created on the first injection through this subcomponent and
                    // reused afterwards.
                    CarouselWidgetView_MembersInjector.injectDirector(view, carouselWidgetDirectorProvider.get());
                    return view;
                }
            }

            private final class SDDPDM_PCWV_CarouselWidgetViewSubcomponentFactory implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory {
                @Override
                public ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent create(CarouselWidgetView view) {
                    Preconditions.checkNotNull(view);
                    return new SDDPDM_PCWV_CarouselWidgetViewSubcomponentImpl(view);
                }
            }
        }

        private final class DiscoveryPageViewSubcomponentFactory implements ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory {
            @Override
            public ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent create(DiscoveryPageView view) {
                // A null view is rejected before the discovery page subcomponent exists.
                Preconditions.checkNotNull(view);
                return new DiscoveryPageViewSubcomponentImpl(view);
            }
        }

        private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
            /**
             * The DoubleCheck in initialize scopes this director to one EpisodeListRecyclerView
             * subcomponent.
             */
            private Provider<EpisodeListDirector> episodeListDirectorProvider;

            private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView view) {
                this.initialize(view);
            }

            private void initialize(EpisodeListRecyclerView view) {
                // Arguments are positional and must follow EpisodeListDirector_Factory.create. The
                // first two come from the show-details subcomponent and the rest are
                // application-wide. A reordering that keeps the types compatible would wire the
                // wrong dependency without a compile error.
                episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ShowDetailsViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ShowDetailsViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
            }

            @Override
            public void inject(EpisodeListRecyclerView view) {
                this.injectEpisodeListRecyclerView(view);
            }

            private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView view) {
                EpisodeListRecyclerView_MembersInjector.injectDirector(view, episodeListDirectorProvider.get());
                return view;
            }
        }

        private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
            @Override
            public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(
                EpisodeListRecyclerView view) {
                // A null view fails fast here instead of later, when the director is injected.
                Preconditions.checkNotNull(view);
                return new EpisodeListRecyclerViewSubcomponentImpl(view);
            }
        }
    }

    private final class ShowDetailsViewSubcomponentFactory implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory {
        @Override
        public FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent create(ShowDetailsView view) {
            // A null view is rejected before the show-details providers are wired.
            Preconditions.checkNotNull(view);
            return new ShowDetailsViewSubcomponentImpl(view);
        }
    }

    /**
     * This is the show-details subcomponent for ShowDetailsFreeView. Its providers are fields so
     * that initialize(view) can wire them once, and later gets reuse them.
     */
    private final class ShowDetailsFreeViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent {
        private Provider<ShowDetailsFreeView> arg0Provider;

        private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

        private Provider<NavController> providesNavControllerProvider;

        private Provider<String> providesShowUuidProvider;

        private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

        private Provider<Boolean> providesNotificationManagerCompatProvider;

        private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;

        private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;

        private Provider<NavController> providesNavControllerProvider2;

        private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        /**
         * initialize runs inside the constructor, so the providers are assigned before the factory
         * hands the subcomponent out.
         */
        private ShowDetailsFreeViewSubcomponentImpl(ShowDetailsFreeView view) {
            initialize(view);
        }
    }
  }
}
