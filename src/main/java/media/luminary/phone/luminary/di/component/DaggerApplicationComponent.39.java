package media.luminary.phone.luminary.di.component;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsPremiumView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSwitchPlanDialogView;
import media.luminary.phone.luminary.di.module.PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView_MembersInjector;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment_MembersInjector;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpSellDirector;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpSellDirector_Factory;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView_MembersInjector;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root component. Nested subcomponents are inner classes, so they read these application-level
 * provider fields directly rather than receiving them as arguments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;
    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;
    private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;
    private Provider<MediaControllerHelper> mediaControllerHelperProvider;
    private Provider<DirectorStringBuilder> directorStringBuilderProvider;
    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
    private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;
    private Provider<Boolean> provideIsUserPremiumProvider;
    private Provider<IFeatures> providesFeaturesProvider;
    private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;
    private Provider<IOperationalMetricLogger> providesOperationalMetricsLoggerProvider;
    private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;
    private Provider<Preferences> providesPreferencesProvider;
    private Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;
    private Provider<IPurchaseUpdateListener> providesPurchaseUpdateMessageListenerProvider;
    private Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;
    private Provider<AuthDataRepository> authDataRepositoryProvider;
    private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;
    private Provider<ShowDataRepository> showDataRepositoryProvider;
    /**
     * Scope for SettingsActivity. The fragment and view subcomponents below are inner classes, so
     * they can use both this activity's providers and the application's providers.
     */
    private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
        private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;
        private Provider<SettingsActivity> arg0Provider;
        private final class FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentFactory implements FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent create(PremiumUpsellDialogFragment arg0) {

                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(arg0);
                return new FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl implements FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent {
            /**
             * The fragment passed at creation is not kept. Every dependency injected below comes
             * from application-level providers.
             */
            private FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl(PremiumUpsellDialogFragment arg0) {
            }

            @Override
            public void inject(PremiumUpsellDialogFragment arg0) {
                injectPremiumUpsellDialogFragment(arg0);
            }


            /**
             * Each call fetches fresh values from the providers. Injecting the same fragment twice
             * replaces its fields with whatever the providers return at that moment.
             */
            private PremiumUpsellDialogFragment injectPremiumUpsellDialogFragment(PremiumUpsellDialogFragment instance) {
                PremiumUpsellDialogFragment_MembersInjector.injectOperationalMetricLogger(instance, providesOperationalMetricsLoggerProvider.get());
                PremiumUpsellDialogFragment_MembersInjector.injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
                return instance;
            }
        }

        private final class FM_COBPUV_PremiumUpsellViewSubcomponentFactory implements FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory {
            @Override
            public FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent create(PremiumUpsellView arg0) {

                // Rejects null at creation time. The view is kept and later used to derive the
                // analytics screen name.
                Preconditions.checkNotNull(arg0);
                return new FM_COBPUV_PremiumUpsellViewSubcomponentImpl(arg0);
            }
        }

        private final class FM_COBPUV_PremiumUpsellViewSubcomponentImpl implements FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent {
            /**
             * Kept so namedString() can derive the screen name from the view given to create(). It
             * does not use the one passed to inject(), which may be a different instance.
             */
            private final PremiumUpsellView premiumUpsellView;

            private Provider<PremiumUpSellDirector> premiumUpSellDirectorProvider;

            private FM_COBPUV_PremiumUpsellViewSubcomponentImpl(PremiumUpsellView arg0) {
                this.premiumUpsellView = arg0;
                initialize(arg0);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final PremiumUpsellView arg0) {
                // Wrapped in DoubleCheck, so this subcomponent holds one PremiumUpSellDirector.
                // Repeated inject calls and every ViewModelFactory built here hand out that same
                // instance.
                this.premiumUpSellDirectorProvider = DoubleCheck.provider(PremiumUpSellDirector_Factory.create(subscriptionDataRepositoryProvider, providesPremiumUpsellFlowCoordinatorProvider, directorStringBuilderProvider, billingClientDataRepositoryProvider, providesPurchaseUpdateMessageListenerProvider, providesOperationalMetricsLoggerProvider, authDataRepositoryProvider, providesFeaturesProvider));
            }

            @Override
            public void inject(PremiumUpsellView arg0) {
                injectPremiumUpsellView(arg0);
            }

            @SuppressWarnings("unchecked")
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                // Only PremiumUpSellDirector is registered, and the map cannot be changed. The raw
                // Provider cast is needed because Provider<PremiumUpSellDirector> is not a
                // Provider<ViewModel> under Java's invariant generics.
                return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PremiumUpSellDirector.class, (Provider) premiumUpSellDirectorProvider);
            }

            private ViewModelFactory viewModelFactory() {
                // A new factory is built on each call, but its map points at the single memoized
                // director provider. Every factory therefore yields the same director.
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            @SuppressWarnings("unchecked")
            private String namedString() {
                return PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(premiumUpsellView);
            }

            @SuppressWarnings("unchecked")
            private LuminaryAnalytics luminaryAnalytics() {
                // A new LuminaryAnalytics is built on each call, with the screen name taken from
                // the view stored at creation.
                return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
            }


            private PremiumUpsellView injectPremiumUpsellView(PremiumUpsellView instance) {
                PremiumUpsellView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
                PremiumUpsellView_MembersInjector.injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
                PremiumUpsellView_MembersInjector.injectIFeatures(instance, providesFeaturesProvider.get());
                PremiumUpsellView_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
                return instance;
            }
        }

        private final class ShowDetailsPremiumViewSubcomponentFactory implements FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory {
            @Override
            public FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent create(ShowDetailsPremiumView arg0) {

                // Null views are rejected here. The view is then wrapped in an InstanceFactory,
                // and the show UUID, base view and nav controller providers all derive from it.
                Preconditions.checkNotNull(arg0);
                return new ShowDetailsPremiumViewSubcomponentImpl(arg0);
            }
        }

        private final class ShowDetailsPremiumViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent {

            private Provider<String> providesShowUuidProvider;
            private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;
            private Provider<NavController> providesNavControllerProvider;
            /**
             * Feeds ShowDetailsDirector as a Boolean. It is built from the base-view provider.
             */
            private Provider<Boolean> providesNotificationManagerCompatProvider;
            private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;
            /**
             * Not memoized. Each get() builds a new ShowDetailsDataProvider from the shared show
             * UUID provider and the repositories.
             */
            private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;
            private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;
            /**
             * A second nav controller provider, derived from the base view rather than the premium
             * view. Only the episode list flow coordinator uses it.
             */
            private Provider<NavController> providesNavControllerProvider2;
            private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;
            private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;
            private Provider<ShowDetailsPremiumView> viewProvider;
            private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

            private ShowDetailsPremiumViewSubcomponentImpl(ShowDetailsPremiumView arg0) {
                initialize(arg0);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final ShowDetailsPremiumView arg0) {
                // This is not memoized: each get() returns a new factory. Because the factory is
                // an inner class, every EpisodeListRecyclerView subcomponent it creates reads this
                // subcomponent's providers.
                this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
                    @Override
                    public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
                        return new EpisodeListRecyclerViewSubcomponentFactory();
                    }
                };
                // The order of these assignments matters. viewProvider is set inside this argument
                // before the next lines pass it on. If it were moved later, the factories would
                // capture a null provider.
                this.providesShowUuidProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(viewProvider = InstanceFactory.create(arg0));
                // providesShowDetailsBaseViewProvider is assigned inline here because the episode
                // list providers below read it. Swapping the lines would hand them null.
                this.providesNotificationManagerCompatProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory.create(this.providesShowDetailsBaseViewProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory.create(viewProvider));
                this.showDetailsDataProvider = media.luminary.shows.ShowDetailsDataProvider_Factory.create(providesShowUuidProvider, showDataRepositoryProvider, myShowsDataRepositoryProvider, providesPreferencesProvider);
                // The nav controller and flow coordinator providers are assigned inside this call,
                // so they exist before the director factory captures them. DoubleCheck gives one
                // ShowDetailsDirector per subcomponent, that is, one per injected premium view.
                this.showDetailsDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector_Factory.create(providesShowUuidProvider, providesNotificationManagerCompatProvider, showDetailsDataProvider, (this.providesIShowDetailsFlowCoordinatorProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory.create((this.providesNavControllerProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(viewProvider)), viewProvider, providesFeaturesProvider)), mediaControllerHelperProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, autoDownloadsDataRepositoryProvider, providesFeaturesProvider, provideIsUserPremiumProvider));
                this.providesEpisodeListFlowCoordinatorProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(this.providesShowDetailsBaseViewProvider, (this.providesNavControllerProvider2 = ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(this.providesShowDetailsBaseViewProvider)), providesFeaturesProvider);
                // Must come after the director assignment above, since it captures
                // showDetailsDirectorProvider. Because that provider is memoized, any director
                // this data provider obtains is the same instance for the whole subcomponent.
                this.providesEpisodeDataProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(showDetailsDirectorProvider);
            }

            @Override
            public void inject(ShowDetailsPremiumView arg0) {
                injectShowDetailsPremiumView(arg0);
            }


            /**
             * Injection fetches providers only now, after initialize() has run in the constructor.
             * All fields used here are therefore already assigned.
             */
            private ShowDetailsPremiumView injectShowDetailsPremiumView(ShowDetailsPremiumView instance) {
                ShowDetailsBaseView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                ShowDetailsBaseView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
                @Override
                public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView arg0) {

                    // Null recycler views fail here with a NullPointerException.
                    Preconditions.checkNotNull(arg0);
                    return new EpisodeListRecyclerViewSubcomponentImpl(arg0);
                }
            }

            /**
             * One instance per recycler view. It reuses the enclosing premium view's flow
             * coordinator and episode data providers, so every list on one show details screen
             * draws from the same ShowDetailsDirector.
             */
            private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {

                private Provider<EpisodeListDirector> episodeListDirectorProvider;
                @SuppressWarnings("unchecked")
                private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView arg0) {
                    initialize(arg0);
                }

                @SuppressWarnings("unchecked")
                private void initialize(EpisodeListRecyclerView arg0) {
                    // DoubleCheck makes one EpisodeListDirector per recycler-view subcomponent.
                    // Two recycler views get two directors, while repeated inject calls on one
                    // subcomponent share a director.
                    this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
                }

                @Override
                public void inject(EpisodeListRecyclerView arg0) {
                    injectEpisodeListRecyclerView(arg0);
                }


                private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView instance) {
                    // The director is fetched at injection time. Calling inject again on the same
                    // subcomponent sets the same memoized instance.
                    EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
                    return instance;
                }
            }
        }

        private final class SwitchPlanDialogViewSubcomponentImpl implements FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent {
            private final SwitchPlanDialogView switchPlanDialogView;

            private SwitchPlanDialogViewSubcomponentImpl(SwitchPlanDialogView switchPlanDialogView) {
                this.switchPlanDialogView = switchPlanDialogView;
            }
        }
    }
}
