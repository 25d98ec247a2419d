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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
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
 * Root of the object graph. The Provider fields hold app-wide bindings, and the nested non-static
 * subcomponent classes read them through DaggerApplicationComponent.this. So a provider here must
 * be assigned before any subcomponent reads it, or that subcomponent keeps a null reference.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

    private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

    private Provider<DirectorStringBuilder> directorStringBuilderProvider;

    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

    private Provider<IFeatures> providesFeaturesProvider;

    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

    private Provider<MediaControllerHelper> mediaControllerHelperProvider;

    private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

    private Provider<Boolean> provideIsUserPremiumProvider;

    private final ApplicationModule applicationModule;

    /**
     * Nesting follows the screen structure: settings activity, then originals fragment, then
     * widget views, then the episode list inside a widget. Each inner level can reach every
     * enclosing level's providers.
     */
    private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
        private final class OriginalsFragmentSubcomponentImpl implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
            /**
             * These fragment-level providers are captured by widget subcomponents when those
             * subcomponents initialize. Widgets created under this fragment therefore share its
             * NavController, fragment and parent screen name bindings.
             */
            private Provider<NavController> providesNavControllerProvider;

            private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

            private Provider<String> providesParentScreenNameProvider;

            private final class ContinueListeningWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory {
                @Override
                public WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent create(ContinueListeningWidgetView instance) {
                    // Fails with a NullPointerException on a null view, before any subcomponent or
                    // provider is built.
                    Preconditions.checkNotNull(instance);
                    return new DaggerApplicationComponent.SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.ContinueListeningWidgetViewSubcomponentImpl(instance);
                }
            }

            private final class ContinueListeningWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
                private Provider<ContinueListeningWidgetFlowCoordinator> continueListeningWidgetFlowCoordinatorProvider;

                private Provider<ContinueListeningWidgetDirector> continueListeningWidgetDirectorProvider;

                private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

                private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

                /**
                 * Providers are wired once per widget instance. Every later inject call on this
                 * subcomponent reuses them.
                 */
                private ContinueListeningWidgetViewSubcomponentImpl(ContinueListeningWidgetView instance) {
                    this.initialize(instance);
                }

                @Override
                public void inject(ContinueListeningWidgetView instance) {
                    this.injectContinueListeningWidgetView(instance);
                }

                private void initialize(final ContinueListeningWidgetView instance) {
                    // Left unscoped, so each get() makes a new flow coordinator. In practice the
                    // cached director below asks for one only once.
                    this.continueListeningWidgetFlowCoordinatorProvider = ContinueListeningWidgetFlowCoordinator_Factory.create(SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                    this.continueListeningWidgetDirectorProvider = DoubleCheck.provider(ContinueListeningWidgetDirector_Factory.create(continueListeningWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesFeaturesProvider));
                    // Returns a fresh factory on every get(). Each factory's subcomponents still
                    // close over this widget's providers.
                    this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
                        @Override
                        public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get() {
                            return new DaggerApplicationComponent.SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.ContinueListeningWidgetViewSubcomponentImpl.EpisodeListWidgetRecyclerViewSubcomponentFactory();
                        }
                    };
                    // Not cached. Each get() builds a new episode list flow coordinator from the
                    // fragment's NavController, fragment, parent screen name and feature flags.
                    this.providesEpisodeListFlowCoordinatorProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.this.providesFragmentProvider, SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider, SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                    this.providesEpisodeDataProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(continueListeningWidgetDirectorProvider);
                }

                private ContinueListeningWidgetView injectContinueListeningWidgetView(ContinueListeningWidgetView instance) {
                    // Because the director provider is cached, injecting several times through
                    // this subcomponent hands out the same director.
                    ContinueListeningWidgetView_MembersInjector.injectDirector(instance, continueListeningWidgetDirectorProvider.get());
                    ContinueListeningWidgetView_MembersInjector.injectViewAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                    return instance;
                }

                private final class EpisodeListWidgetRecyclerViewSubcomponentFactory implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
                    @Override
                    public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(EpisodeListWidgetRecyclerView instance) {
                        // Same null check as the widget factory; a null recycler view is rejected
                        // before anything is wired.
                        Preconditions.checkNotNull(instance);
                        return new DaggerApplicationComponent.SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.ContinueListeningWidgetViewSubcomponentImpl.EpisodeListWidgetRecyclerViewSubcomponentImpl(instance);
                    }
                }

                private final class EpisodeListWidgetRecyclerViewSubcomponentImpl implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
                    /**
                     * Scoped per recycler view subcomponent, not per widget. Two recycler views
                     * under one widget each get their own EpisodeListDirector.
                     */
                    private Provider<EpisodeListDirector> episodeListDirectorProvider;

                    private EpisodeListWidgetRecyclerViewSubcomponentImpl(EpisodeListWidgetRecyclerView instance) {
                        this.initialize(instance);
                    }

                    @Override
                    public void inject(EpisodeListWidgetRecyclerView instance) {
                        this.injectEpisodeListWidgetRecyclerView(instance);
                    }

                    private void initialize(final EpisodeListWidgetRecyclerView instance) {
                        this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
                    }

                    private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
                            EpisodeListWidgetRecyclerView instance) {
                        EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
                        return instance;
                    }
                }
            }

            private final class UpsellWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory {
                @Override
                public WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent create(UpsellWidgetView instance) {
                    Preconditions.checkNotNull(instance);
                    return new DaggerApplicationComponent.SettingsActivitySubcomponentImpl.OriginalsFragmentSubcomponentImpl.UpsellWidgetViewSubcomponentImpl(instance);
                }
            }

            private final class UpsellWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent {
                /**
                 * Builds no providers and ignores the view. Every inject call constructs a new
                 * director and flow coordinator.
                 */
                private UpsellWidgetViewSubcomponentImpl(UpsellWidgetView instance) {
                }

                @Override
                public void inject(UpsellWidgetView instance) {
                    this.injectUpsellWidgetView(instance);
                }

                private UpsellWidgetFlowCoordinator upsellWidgetFlowCoordinator() {
                    // Passes the NavController provider itself, so no NavController is obtained at
                    // this point. Feature flags, in contrast, are resolved right away.
                    return new UpsellWidgetFlowCoordinator(providesNavControllerProvider, providesFeaturesProvider.get());
                }

                private UpsellWidgetDirector upsellWidgetDirector() {
                    // Gets the dispatcher straight from the application module on every call
                    // rather than through providesCoroutineDispatcherProvider. Any caching in that
                    // provider does not apply here.
                    return new UpsellWidgetDirector(upsellWidgetFlowCoordinator(), ApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(applicationModule));
                }

                private UpsellWidgetView injectUpsellWidgetView(UpsellWidgetView instance) {
                    // The upsell director is new per injection and is not shared with any other
                    // view.
                    UpsellWidgetView_MembersInjector.injectDirector(instance, upsellWidgetDirector());
                    return instance;
                }
            }

            /**
             * Same layout as the continue-listening subcomponent, but with its own provider
             * fields. The two widgets do not share directors or flow coordinators.
             */
            private final class EpisodeEditorialListWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {
                private Provider<EpisodeEditorialListWidgetFlowCoordinator> episodeEditorialListWidgetFlowCoordinatorProvider;

                private Provider<EpisodeEditorialListWidgetDirector> episodeEditorialListWidgetDirectorProvider;

                private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

                private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

                private EpisodeEditorialListWidgetViewSubcomponentImpl(EpisodeEditorialListWidgetView instance) {
                    this.initialize(instance);
                }

            }
        }

    }
}
