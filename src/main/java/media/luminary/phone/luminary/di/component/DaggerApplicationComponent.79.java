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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsFreeView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView_MembersInjector;
import media.luminary.phone.luminary.screens.main.MainActivity;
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
 * Root of the component tree. The application-level providers below are read directly as outer
 * fields by every nested subcomponent, so all of them share these bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<Boolean> provideIsUserPremiumProvider;

    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

    private Provider<IFeatures> providesFeaturesProvider;

    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private Provider<MediaControllerHelper> mediaControllerHelperProvider;

    private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

    private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

    private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

    private Provider<ShowDataRepository> showDataRepositoryProvider;

    private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

    private Provider<DirectorStringBuilder> directorStringBuilderProvider;

    /**
     * These are non-static inner classes, so each subcomponent keeps a reference to its enclosing
     * instance. While a widget subcomponent is referenced, the show-details, main-activity and
     * application components it sits in stay reachable.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

        private Provider<MainActivity> arg0Provider;

        private final class ShowDetailsViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {

            private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

            private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

            private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

            private Provider<NavController> providesNavControllerFragmentProvider;

            /**
             * Providers of the enclosing show-details subcomponent are reached through
             * ShowDetailsViewSubcomponentImpl.this, and application-level ones as plain outer
             * fields.
             */
            private final class DiscoveryPageViewSubcomponentImpl implements ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent {

                private final class SDDPDM_PCWV_CarouselWidgetViewSubcomponentImpl implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent {

                    private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

                    private Provider<CarouselWidgetDirector> carouselWidgetDirectorProvider;

                    /**
                     * The constructor only wires providers. No director is built until inject()
                     * asks for one.
                     */
                    private SDDPDM_PCWV_CarouselWidgetViewSubcomponentImpl(CarouselWidgetView widgetViewParam) {
                        initialize(widgetViewParam);
                    }

                    @SuppressWarnings("unchecked")
                    private void initialize(final CarouselWidgetView widgetViewParam) {
                        // This must be assigned before the line below, because the director
                        // factory captures this provider reference when it is created; swapping
                        // the two lines would hand it a null provider. It is unscoped, so each
                        // get() on it builds a new coordinator.
                        this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(ShowDetailsViewSubcomponentImpl.this.providesNavControllerFragmentProvider, providesFeaturesProvider);
                        // DoubleCheck memoizes the director. The first get() builds it and every
                        // later get() on this subcomponent returns the same object, so each
                        // subcomponent owns exactly one director. A new subcomponent from the
                        // factory gets a new director.
                        this.carouselWidgetDirectorProvider = DoubleCheck.provider(CarouselWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, showDataRepositoryProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider, myShowsDataRepositoryProvider));
                    }

                    @Override
                    public void inject(final CarouselWidgetView view) {
                        injectCarouselWidgetView(view);
                    }

                    /**
                     * The first get() here triggers construction of the director. The returned
                     * instance is ignored by inject().
                     */
                    private CarouselWidgetView injectCarouselWidgetView(final CarouselWidgetView instance) {
                        CarouselWidgetView_MembersInjector.injectDirector(instance, carouselWidgetDirectorProvider.get());
                        return instance;
                    }
                }

                private final class SDDPDM_PCWV_CarouselWidgetViewSubcomponentFactory implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory {
                    @Override
                    public ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent create(final CarouselWidgetView widgetViewParam) {
                        // A null view fails here with NullPointerException before any provider is
                        // wired.
                        Preconditions.checkNotNull(widgetViewParam);
                        return new SDDPDM_PCWV_CarouselWidgetViewSubcomponentImpl(widgetViewParam);
                    }
                }

                /**
                 * This follows the same pattern as the carousel subcomponent. Its director takes
                 * no MyShowsDataRepository.
                 */
                private final class SDDPDM_PGWV_GridWidgetViewSubcomponentImpl implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent {

                    private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

                    private Provider<media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector> gridWidgetDirectorProvider;

                    private SDDPDM_PGWV_GridWidgetViewSubcomponentImpl(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView gridWidgetViewParam) {
                        initialize(gridWidgetViewParam);
                    }

                    @SuppressWarnings("unchecked")
                    private void initialize(final media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView gridWidgetViewParam) {
                        this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(ShowDetailsViewSubcomponentImpl.this.providesNavControllerFragmentProvider, providesFeaturesProvider);
                        // This depends on the coordinator provider assigned on the line above, so
                        // keep the two in this order. The director is memoized per subcomponent,
                        // while the coordinator is not.
                        this.gridWidgetDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, showDataRepositoryProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider));
                    }

                    @Override
                    public void inject(final media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView view) {
                        injectGridWidgetView(view);
                    }

                    private media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView injectGridWidgetView(final media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView instance) {
                        media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView_MembersInjector.injectDirector(instance, gridWidgetDirectorProvider.get());
                        return instance;
                    }
                }

                private final class SDDPDM_PGWV_GridWidgetViewSubcomponentFactory implements ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory {
                    @Override
                    public ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent create(final media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView gridWidgetViewParam) {
                        Preconditions.checkNotNull(gridWidgetViewParam);
                        return new SDDPDM_PGWV_GridWidgetViewSubcomponentImpl(gridWidgetViewParam);
                    }
                }

                /**
                 * The adapter factory comes from a method of this subcomponent. The listener and
                 * the director come from the enclosing show-details subcomponent.
                 */
                private DiscoveryPageView injectDiscoveryPageView(final DiscoveryPageView instance) {
                    DiscoveryPageView_MembersInjector.injectWidgetListAdapterFactory(instance, widgetListAdapterFactory());
                    DiscoveryPageView_MembersInjector.injectFragmentLifecycleListener(instance, ShowDetailsViewSubcomponentImpl.this.providesFragmentLifeCycleListenerProvider.get());
                    DiscoveryPageView_MembersInjector.injectDirector(instance, ShowDetailsViewSubcomponentImpl.this.discoveryPageDirector());
                    return instance;
                }
            }

            private final class DiscoveryPageViewSubcomponentFactory implements ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory {
                @Override
                public ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent create(final DiscoveryPageView discoveryPageViewParam) {
                    // A null page view fails here with NullPointerException.
                    Preconditions.checkNotNull(discoveryPageViewParam);
                    return new DiscoveryPageViewSubcomponentImpl(discoveryPageViewParam);
                }
            }

            private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {

                private Provider<EpisodeListDirector> episodeListDirectorProvider;

                private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView episodeListRecyclerViewParam) {
                    initialize(episodeListRecyclerViewParam);
                }

                @SuppressWarnings("unchecked")
                private void initialize(final EpisodeListRecyclerView episodeListRecyclerViewParam) {
                    // Twelve providers are passed by position, so their order must match the
                    // parameters of EpisodeListDirector_Factory.create. The first two are
                    // fragment-level and the rest application-level. The result is memoized,
                    // giving one director per recycler view subcomponent.
                    this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ShowDetailsViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ShowDetailsViewSubcomponentImpl.this.providesEpisodeDataProvider, mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
                }

                @Override
                public void inject(final EpisodeListRecyclerView view) {
                    injectEpisodeListRecyclerView(view);
                }

                private EpisodeListRecyclerView injectEpisodeListRecyclerView(final EpisodeListRecyclerView instance) {
                    // Injecting the same view again through this subcomponent reuses the director
                    // built by the first get().
                    EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
                    return instance;
                }
            }

            private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
                @Override
                public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(final EpisodeListRecyclerView episodeListRecyclerViewParam) {
                    // A null recycler view fails here with NullPointerException.
                    Preconditions.checkNotNull(episodeListRecyclerViewParam);
                    return new EpisodeListRecyclerViewSubcomponentImpl(episodeListRecyclerViewParam);
                }
            }
        }

        private final class ShowDetailsViewSubcomponentFactory implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory {
            @Override
            public FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent create(final ShowDetailsView showDetailsViewParam) {
                // A null fragment view fails here with NullPointerException before the
                // subcomponent and its nested factories exist.
                Preconditions.checkNotNull(showDetailsViewParam);
                return new ShowDetailsViewSubcomponentImpl(showDetailsViewParam);
            }
        }

        /**
         * This is a separate subcomponent from the unified show-details one. Its fragment-level
         * providers are its own fields, so nothing here is shared with
         * ShowDetailsViewSubcomponentImpl.
         */
        private final class ShowDetailsFreeViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent {

            private Provider<ShowDetailsFreeView> arg0Provider;

            private Provider<String> providesShowUuidProvider;

            private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

            private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

            private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

            private Provider<NavController> providesNavControllerProvider;

            private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;

            private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

            /**
             * This Provider<Boolean> has the same type as the application-level one, so the two
             * are told apart only by field. Mixing them up when wiring would still compile.
             */
            private Provider<Boolean> providesNotificationManagerCompatProvider;

            /**
             * This is the second NavController provider in this subcomponent. Both have the same
             * type, so swapping them would go unnoticed by the type checker.
             */
            private Provider<NavController> providesNavControllerProvider2;

            private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;

            private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;

            private ShowDetailsFreeViewSubcomponentImpl(ShowDetailsFreeView showDetailsFreeViewParam) {
                initialize(showDetailsFreeViewParam);
            }
        }
    }
}
