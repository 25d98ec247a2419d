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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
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
 * Root component. The app-wide providers below are read by the nested subcomponents through
 * DaggerApplicationComponent.this. Each subcomponent copies the current field values into its
 * factories when it initializes, so these fields must be assigned before any subcomponent is
 * built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These fields are not final. A subcomponent that captured a field while it was still null
     * keeps that null even if the field is set later.
     */
    private Provider<Boolean> provideIsUserPremiumProvider;
    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;
    private Provider<IFeatures> providesFeaturesProvider;
    private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;
    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
    private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;
    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
    private Provider<DirectorStringBuilder> directorStringBuilderProvider;
    private Provider<MediaControllerHelper> mediaControllerHelperProvider;
    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
    private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;
    private final ApplicationModule applicationModule;

    /**
     * Nested as an inner class so that its own subcomponents can reach the root bindings and the
     * applicationModule without passing them along explicitly.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

        private final class OriginalsFragmentSubcomponentImpl implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {

            private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

            private Provider<NavController> providesNavControllerProvider;

            private Provider<String> providesParentScreenNameProvider;

            /**
             * Every create call builds a new subcomponent. Each widget view therefore gets its own
             * scoped director rather than sharing one across views.
             */
            private final class ContinueListeningWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory {
                @Override
                public WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent create(ContinueListeningWidgetView view) {
                    // A null view fails fast here with a NullPointerException, before any bindings
                    // are wired.
                    Preconditions.checkNotNull(view);
                    return new ContinueListeningWidgetViewSubcomponentImpl(view);
                }
            }

            private final class ContinueListeningWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
                private Provider<ContinueListeningWidgetFlowCoordinator> continueListeningWidgetFlowCoordinatorProvider;

                private Provider<ContinueListeningWidgetDirector> continueListeningWidgetDirectorProvider;

                private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

                private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

                private void initialize(ContinueListeningWidgetView continueListeningWidgetViewInterface) {
                    // Not wrapped in DoubleCheck, so this subcomponent does not cache the
                    // coordinator.
                    continueListeningWidgetFlowCoordinatorProvider = ContinueListeningWidgetFlowCoordinator_Factory.create(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                    continueListeningWidgetDirectorProvider = DoubleCheck.provider(ContinueListeningWidgetDirector_Factory.create(continueListeningWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesFeaturesProvider));

                    // Returns a new factory on each get(). The factory is an inner class, so every
                    // recycler view subcomponent it creates resolves against this widget
                    // subcomponent's providers.
                    this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
                        @Override
                        public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
                            return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
                        }
                    };

                    // Built from the fragment-level navigation, fragment and parent screen name
                    // bindings. Recycler views nested under this widget reuse this provider
                    // through ContinueListeningWidgetViewSubcomponentImpl.this.
                    this.providesEpisodeListFlowCoordinatorProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(OriginalsFragmentSubcomponentImpl.this.providesFragmentProvider, OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                    // The episode data for the nested list comes from the scoped director wrapped
                    // here, not from a separate instance.
                    this.providesEpisodeDataProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(continueListeningWidgetDirectorProvider);
                }

                @Override
                public void inject(ContinueListeningWidgetView view) {
                    injectContinueListeningWidgetView(view);
                }

                private ContinueListeningWidgetView injectContinueListeningWidgetView(ContinueListeningWidgetView continueListeningWidgetViewParam) {
                    // Because the provider is scoped, calling inject repeatedly on the same
                    // subcomponent hands out the same director.
                    ContinueListeningWidgetView_MembersInjector.injectDirector(continueListeningWidgetViewParam, continueListeningWidgetDirectorProvider.get());
                    ContinueListeningWidgetView_MembersInjector.injectViewAndroidInjector(continueListeningWidgetViewParam, dispatchingAndroidInjectorOfObject());
                    return continueListeningWidgetViewParam;
                }

                private final class EpisodeListWidgetRecyclerViewSubcomponentFactory implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
                    @Override
                    public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(EpisodeListWidgetRecyclerView view) {
                        Preconditions.checkNotNull(view);
                        return new EpisodeListWidgetRecyclerViewSubcomponentImpl(view);
                    }
                }

                /**
                 * Nested inside the continue-listening subcomponent so that its director is built
                 * from that widget's flow coordinator and data provider.
                 */
                private final class EpisodeListWidgetRecyclerViewSubcomponentImpl implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
                    private Provider<EpisodeListDirector> episodeListDirectorProvider;

                    private EpisodeListWidgetRecyclerViewSubcomponentImpl(EpisodeListWidgetRecyclerView view) {
                        initialize(view);
                    }

                    private void initialize(EpisodeListWidgetRecyclerView episodeListWidgetRecyclerViewInterface) {
                        // Each recycler view subcomponent scopes its own EpisodeListDirector. The
                        // flow coordinator and data provider come from the enclosing widget
                        // subcomponent, and the remaining providers are app-wide.
                        this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
                    }

                    @Override
                    public void inject(EpisodeListWidgetRecyclerView view) {
                        injectEpisodeListWidgetRecyclerView(view);
                    }

                    private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(EpisodeListWidgetRecyclerView episodeListWidgetRecyclerViewParam) {
                        // Scoped provider, so repeated injections into views through this
                        // subcomponent share one director.
                        EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(episodeListWidgetRecyclerViewParam, episodeListDirectorProvider.get());
                        return episodeListWidgetRecyclerViewParam;
                    }
                }
            }

            private final class UpsellWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory {
                @Override
                public WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent create(UpsellWidgetView view) {
                    // A null view is rejected with a NullPointerException before a subcomponent is
                    // created.
                    Preconditions.checkNotNull(view);
                    return new UpsellWidgetViewSubcomponentImpl(view);
                }
            }

            private final class UpsellWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent {
                private UpsellWidgetViewSubcomponentImpl(UpsellWidgetView view) {
                }

                @Override
                public void inject(UpsellWidgetView view) {
                    injectUpsellWidgetView(view);
                }

                /**
                 * A new director and flow coordinator are built on every inject call. Nothing is
                 * cached between calls.
                 */
                private UpsellWidgetView injectUpsellWidgetView(UpsellWidgetView upsellWidgetViewParam) {
                    UpsellWidgetView_MembersInjector.injectDirector(upsellWidgetViewParam, upsellWidgetDirector());
                    return upsellWidgetViewParam;
                }

                private UpsellWidgetFlowCoordinator upsellWidgetFlowCoordinator() {
                    // The NavController is passed as a provider, so the coordinator can look it up
                    // whenever it needs it. Features, by contrast, are resolved once here via
                    // get(), at construction time.
                    return new UpsellWidgetFlowCoordinator(OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider.get());
                }

                private UpsellWidgetDirector upsellWidgetDirector() {
                    // The dispatcher comes straight from applicationModule on each call rather
                    // than through providesCoroutineDispatcherProvider, so it is whatever the
                    // module returns at that moment.
                    return new UpsellWidgetDirector(upsellWidgetFlowCoordinator(), ApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(applicationModule));
                }
            }

            /**
             * Holds the same kinds of providers as the continue-listening subcomponent, with an
             * editorial data provider in place of the continue-listening one.
             */
            private final class EpisodeEditorialListWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {
                private Provider<EpisodeEditorialListWidgetFlowCoordinator> episodeEditorialListWidgetFlowCoordinatorProvider;

                private Provider<EpisodeEditorialListWidgetDirector> episodeEditorialListWidgetDirectorProvider;

                private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

                private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

                private EpisodeEditorialListWidgetViewSubcomponentImpl(EpisodeEditorialListWidgetView view) {
                    initialize(view);
                }
            }

        }
    }

}
