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
 * The provider fields below are application-wide and are read by nested subcomponents through
 * DaggerApplicationComponent.this. They must be assigned before any subcomponent initializes,
 * because factories capture the provider references at create time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

    private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

    private Provider<DirectorStringBuilder> directorStringBuilderProvider;

    private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private Provider<MediaControllerHelper> mediaControllerHelperProvider;

    private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

    private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

    private Provider<IFeatures> providesFeaturesProvider;

    /**
     * This provider supplies the premium flag that is passed to every EpisodeListDirector.
     */
    private Provider<Boolean> provideIsUserPremiumProvider;

    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

        private final class HomeFragmentSubcomponentImpl
                implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {

            /**
             * These fragment-level providers are shared by every widget subcomponent created
             * inside this fragment.
             */
            private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

            private Provider<NavController> providesNavControllerProvider;

            private final class EpisodeEditorialListWidgetViewSubcomponentImpl
                    implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {

                private Provider<EpisodeEditorialListWidgetFlowCoordinator> episodeEditorialListWidgetFlowCoordinatorProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

                private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

                private Provider<EpisodeEditorialListWidgetDirector> episodeEditorialListWidgetDirectorProvider;

                private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>
                        episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

                private void initialize(final EpisodeEditorialListWidgetView episodeEditorialListWidgetView) {

                    // This is not memoized, so each get builds a new coordinator. The director
                    // above asks for it only when the director itself is first built. It must be
                    // assigned before the director factory is created, which keeps this reference.
                    episodeEditorialListWidgetFlowCoordinatorProvider =
                            EpisodeEditorialListWidgetFlowCoordinator_Factory.create(providesNavControllerProvider);

                    // DoubleCheck memoizes the director per subcomponent instance, so the view
                    // injected below and the editorial data provider built from this provider
                    // share one director. Each widget view gets its own subcomponent and therefore
                    // its own director.
                    episodeEditorialListWidgetDirectorProvider = DoubleCheck.provider(EpisodeEditorialListWidgetDirector_Factory.create(
                            episodeEditorialListWidgetFlowCoordinatorProvider,
                            episodeDataRepositoryProvider,
                            widgetDataRepositoryProvider,
                            DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));

                    // Each get returns a new factory, but every factory is an inner class of this
                    // subcomponent. Recycler views created through it therefore reuse this
                    // widget's list flow coordinator and editorial data provider.
                    this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider =
                            new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
                                @Override
                                public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory
                                get() {
                                    return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
                                }
                            };

                    // This list coordinator is separate from the editorial coordinator above. It
                    // is not memoized, so every get builds a new one from the fragment's fragment
                    // and NavController providers.
                    providesEpisodeListFlowCoordinatorProvider =
                            EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(
                                    providesBaseOfflineFullScreenFragmentProvider,
                                    providesNavControllerProvider,
                                    DaggerApplicationComponent.this.providesFeaturesProvider);

                    // This wraps the memoized director provider, so the data provider sees the
                    // same director the view holds. It must come after the director provider is
                    // assigned, because create keeps the provider reference it is given, and an
                    // unassigned field would be passed as null.
                    providesEpisodeEditorialDataProvider = EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory.create(episodeEditorialListWidgetDirectorProvider);
                }

                @Override
                public void inject(EpisodeEditorialListWidgetView view) {
                    injectEpisodeEditorialListWidgetView(view);
                }

                private EpisodeEditorialListWidgetView injectEpisodeEditorialListWidgetView(
                        EpisodeEditorialListWidgetView instance) {
                    // Calling get here creates the shared director on first use.
                    EpisodeEditorialListWidgetView_MembersInjector.injectDirector(
                            instance, episodeEditorialListWidgetDirectorProvider.get());
                    EpisodeEditorialListWidgetView_MembersInjector.injectViewAndroidInjector(
                            instance, dispatchingAndroidInjectorOfObject());
                    return instance;
                }

                private final class EpisodeListWidgetRecyclerViewSubcomponentImpl
                        implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {

                    private Provider<EpisodeListDirector> episodeListDirectorProvider;

                    /**
                     * This is only reached through the factory below, after its null check.
                     */
                    private EpisodeListWidgetRecyclerViewSubcomponentImpl(EpisodeListWidgetRecyclerView episodeListWidgetRecyclerView) {

                        initialize(episodeListWidgetRecyclerView);
                    }

                    private void initialize(final EpisodeListWidgetRecyclerView episodeListWidgetRecyclerView) {

                        // One memoized director exists per recycler view subcomponent. It reads
                        // fields of the enclosing widget subcomponent, so that widget's initialize
                        // must have finished before any factory create call.
                        episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(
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

                    private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
                            EpisodeListWidgetRecyclerView instance) {
                        // The first inject builds the director. Later injects through the same
                        // subcomponent receive that same director.
                        EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
                        return instance;
                    }
                }

                private final class EpisodeListWidgetRecyclerViewSubcomponentFactory
                        implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {

                    @Override
                    public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(EpisodeListWidgetRecyclerView view) {
                        // A null view fails here with a NullPointerException, before any providers
                        // are wired.
                        Preconditions.checkNotNull(view);
                        return new EpisodeListWidgetRecyclerViewSubcomponentImpl(view);
                    }

                }

            }

            private final class EpisodeEditorialListWidgetViewSubcomponentFactory
                    implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory {

                @Override
                public WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent create(
                        EpisodeEditorialListWidgetView view) {
                    // A null view is rejected here, before the subcomponent and its director
                    // provider exist.
                    Preconditions.checkNotNull(view);
                    return new EpisodeEditorialListWidgetViewSubcomponentImpl(view);
                }
            }

            /**
             * Fields here are separate from the same-named fields of the editorial widget
             * subcomponent, so the two widget types never share coordinators or directors.
             */
            private final class EpisodeListWidgetViewSubcomponentImpl
                    implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {

                private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

                private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

                private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

                private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>
                        episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

                private EpisodeListWidgetViewSubcomponentImpl(EpisodeListWidgetView episodeListWidgetView) {

                    initialize(episodeListWidgetView);
                }

            }

        }

    }

}
