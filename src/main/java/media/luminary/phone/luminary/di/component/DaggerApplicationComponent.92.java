package media.luminary.phone.luminary.di.component;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;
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
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.PlaybackContext;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeEpisodeDetailsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesLandingFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingTrailersFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnboardingTopicsFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignInView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignUpEmailView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignUpSocialMediaView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesStartFragment;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory;
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedWidgetView;
import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule;
import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.helpers.BugReportHelper;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsDirectorNew;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsDirectorNew_Factory;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView_MembersInjector;
import media.luminary.phone.luminary.screens.episodedetails.IEpisodeDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.phone.luminary.utils.ShareHandler;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics_Factory;

/**
 * Root of the object graph. App-wide providers are kept as fields so the nested subcomponents can
 * reach them through DaggerApplicationComponent.this. Nesting: MainActivity, then HomeFragment,
 * then FeaturedWidgetView; EpisodeDetailsView also sits under MainActivity, and AppActivity is a
 * sibling of MainActivity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<DirectorStringBuilder> directorStringBuilderProvider;

    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

    private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private Provider<MediaControllerHelper> mediaControllerHelperProvider;

    private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

    private Provider<Boolean> provideIsUserPremiumProvider;

    private Provider<BugReportHelper> providesBugReportHelperProvider;

    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

    private Provider<IFeatures> providesFeaturesProvider;

    private Provider<Boolean> providesIsDataConnectedProvider;

    private Provider<NavControllerHolder> providesNavControllerHolderProvider;

    private Provider<Preferences> providesPreferencesProvider;

    private Provider<WifiManager> providesWifiManagerProvider;

    private Provider<Integer> providesWifiStrengthProvider;

    private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

    /**
     * One instance per MainActivity. It holds the activity so that child fragment and view
     * subcomponents can use both its bindings and the application-wide ones.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
        private Provider<MainActivity> arg0Provider;

        private final MainActivity arg0;

        /**
         * Its three providers are read when each FeaturedWidgetView subcomponent is initialized,
         * so they must be assigned before any widget subcomponent is created.
         */
        private final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
            private Provider<FragmentActivity> providesFragmentActivityProvider;

            private Provider<NavController> providesNavControllerProvider;

            private Provider<String> providesParentScreenNameProvider;

            /**
             * One instance per FeaturedWidgetView. The director and flow coordinator are cached
             * per instance, so two widgets never share a director.
             */
            private final class FeaturedWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
                private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;

                private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

                private Provider<FeaturedWidgetFlowCoordinator> providesWidgetFlowCoordinatorProvider;

                private FeaturedWidgetViewSubcomponentImpl(FeaturedWidgetDaggerModule module, FeaturedWidgetView view) {
                    initialize(module, view);
                }

                /**
                 * Order matters. Each factory keeps the provider references it is given at create
                 * time, so the coordinator and analytics providers must be assigned before the
                 * director factory is built. Otherwise the director would capture null.
                 */
                private void initialize(FeaturedWidgetDaggerModule module, FeaturedWidgetView view) {
                    // DoubleCheck caches the first coordinator, so every later get() in this
                    // widget returns the same one.
                    providesWidgetFlowCoordinatorProvider =
                            DoubleCheck.provider(FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory.create(module, HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider, HomeFragmentSubcomponentImpl.this.providesFragmentActivityProvider));
                    // This provider is not wrapped in DoubleCheck, so the director's factory gets
                    // a provider rather than a shared cached instance. The parent screen name
                    // comes from the enclosing HomeFragment subcomponent.
                    luminaryAnalyticsProvider =
                            LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, HomeFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
                    // Cached, so repeated inject calls on this subcomponent hand out the same
                    // director.
                    featuredWidgetDirectorProvider =
                            DoubleCheck.provider(FeaturedWidgetDirector_Factory.create(DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, providesWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, HomeFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
                }

                @Override
                public void inject(FeaturedWidgetView featuredWidgetView) {
                    injectFeaturedWidgetView(featuredWidgetView);
                }

                /**
                 * Only the director field is set. The instance is returned so callers can chain.
                 */
                private FeaturedWidgetView injectFeaturedWidgetView(FeaturedWidgetView instance) {
                    FeaturedWidgetView_MembersInjector.injectDirector(instance, featuredWidgetDirectorProvider.get());
                    return instance;
                }
            }

            private final class FeaturedWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory {
                @Override
                public WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent create(FeaturedWidgetView arg) {
                    // checkNotNull throws NullPointerException, so a null view never reaches the
                    // subcomponent.
                    Preconditions.checkNotNull(arg);
                    // Each widget gets its own FeaturedWidgetDaggerModule, so no module state is
                    // shared across widgets.
                    return new FeaturedWidgetViewSubcomponentImpl(new FeaturedWidgetDaggerModule(), arg);
                }
            }
        }

        private final class HomeFragmentSubcomponentFactory implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent create(HomeFragment arg) {
                // A null fragment fails here with NullPointerException before any bindings are
                // built.
                Preconditions.checkNotNull(arg);
                return new HomeFragmentSubcomponentImpl(arg);
            }
        }

        /**
         * One instance per EpisodeDetailsView. Most episode values (uuid, screen name, playback
         * context, nav controller) are derived from the view itself through arg0Provider.
         */
        private final class EpisodeDetailsViewSubcomponentImpl implements FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent {
            private Provider<EpisodeDetailsView> arg0Provider;

            private Provider<EpisodeDetailsDirectorNew> episodeDetailsDirectorNewProvider;

            private Provider<IEpisodeDetailsFlowCoordinator> providesEpisodeDetailsFlowCoordinatorProvider;

            private Provider<String> providesEpisodeUuidProvider;

            private Provider<Boolean> providesIsFromPodcastProvider;

            private Provider<NavController> providesNavControllerProvider;

            private Provider<PlaybackContext> providesPlaybackContextProvider;

            private Provider<String> providesScreenNameProvider;

            private Provider<ShareHandler> providesShareHandlerProvider;

            private final EpisodeDetailsView arg0;

            /**
             * arg0 is stored before initialize because namedString() reads the field later, during
             * injection.
             */
            private EpisodeDetailsViewSubcomponentImpl(EpisodeDetailsView arg0) {
                this.arg0 = arg0;
                initialize(arg0);
            }

            /**
             * The map holds a single entry, so the ViewModelFactory here can only produce
             * EpisodeDetailsDirectorNew. The raw Provider cast is needed because Java generics
             * make Provider<EpisodeDetailsDirectorNew> a different type from Provider<ViewModel>.
             * The map is rebuilt on every call.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EpisodeDetailsDirectorNew.class, ((Provider) episodeDetailsDirectorNewProvider));
            }

            /**
             * A new factory is built on each call, wrapping the single-entry map.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            /**
             * The analytics screen name is read from the view at call time, not at initialize
             * time.
             */
            private String namedString() {
                return EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
            }

            /**
             * A new LuminaryAnalytics is built on each call. It pulls the current repository and
             * preferences from the application-level providers.
             */
            private LuminaryAnalytics luminaryAnalytics() {
                return new LuminaryAnalytics(DaggerApplicationComponent.this.analyticsDataRepositoryProvider.get(), namedString(), DaggerApplicationComponent.this.providesPreferencesProvider.get());
            }

            /**
             * Order matters. arg0Provider comes first because every module factory below captures
             * it. The flow coordinator needs the nav controller and share handler providers. The
             * director comes last because it consumes all of them. None of these is wrapped in
             * DoubleCheck.
             */
            private void initialize(EpisodeDetailsView view) {
                // Wraps the existing view so it can be passed where a Provider is expected; get()
                // always returns this same view.
                arg0Provider = InstanceFactory.create(view);
                providesEpisodeUuidProvider = EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory.create(arg0Provider);
                providesScreenNameProvider = EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory.create(arg0Provider);
                providesIsFromPodcastProvider = EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory.create(arg0Provider);
                providesPlaybackContextProvider = EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory.create(arg0Provider);
                providesNavControllerProvider = EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
                providesShareHandlerProvider = EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory.create(arg0Provider);
                providesEpisodeDetailsFlowCoordinatorProvider =
                        EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeDetailsFlowCoordinatorFactory.create(providesNavControllerProvider, DaggerApplicationComponent.this.providesNavControllerHolderProvider, arg0Provider, providesShareHandlerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                episodeDetailsDirectorNewProvider =
                        EpisodeDetailsDirectorNew_Factory.create(providesEpisodeUuidProvider, providesScreenNameProvider, providesIsFromPodcastProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, providesPlaybackContextProvider, DaggerApplicationComponent.this.episodeDataRepositoryProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.providesIsDataConnectedProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, providesEpisodeDetailsFlowCoordinatorProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.providesBugReportHelperProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider);
            }

            @Override
            public void inject(EpisodeDetailsView episodeDetailsView) {
                injectEpisodeDetailsView(episodeDetailsView);
            }

            private EpisodeDetailsView injectEpisodeDetailsView(EpisodeDetailsView instance) {
                // Each inject builds a fresh ViewModelFactory.
                EpisodeDetailsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
                // The features object is fetched once and stored as a value.
                EpisodeDetailsView_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
                // The provider itself is injected, not a Boolean. This lets the view query
                // connectivity whenever it needs to, rather than holding a value captured at
                // injection.
                EpisodeDetailsView_MembersInjector.injectIsConnected(instance, DaggerApplicationComponent.this.providesIsDataConnectedProvider);
                // Passed as a provider that takes no input from the view.
                EpisodeDetailsView_MembersInjector.injectIsNotification(instance, EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory.create());
                // Built through luminaryAnalytics(), so it uses the view's analytics screen name
                // rather than the parent screen name used by widgets.
                EpisodeDetailsView_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
                return instance;
            }
        }

        private final class EpisodeDetailsViewSubcomponentFactory implements FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory {
            @Override
            public FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent create(EpisodeDetailsView arg) {
                // A null view fails here with NullPointerException.
                Preconditions.checkNotNull(arg);
                return new EpisodeDetailsViewSubcomponentImpl(arg);
            }
        }
    }

    private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent create(MainActivity arg) {
            // A null activity fails here with NullPointerException.
            Preconditions.checkNotNull(arg);
            // Each MainActivity gets its own MainActivityDaggerModule.
            return new MainActivitySubcomponentImpl(new MainActivityDaggerModule(), arg);
        }
    }

    /**
     * One instance per AppActivity. It holds the factory providers for the onboarding, sign-in,
     * sign-up and upsell subcomponents.
     */
    private final class AppActivitySubcomponentImpl implements ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent {
        private Provider<AppActivityDirector> appActivityDirectorProvider;

        private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory> appUpdateViewSubcomponentFactoryProvider;

        private Provider<AppActivity> arg0Provider;

        private Provider<AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory> landingFragmentSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent.Factory> onBoardingPremiumUpsellDialogFragmentSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent.Factory> onBoardingTrailersFragmentOldSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent.Factory> onBoardingTrailersFragmentSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent.Factory> onboardingForgotPasswordFragmentSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent.Factory> onboardingTopicsFragmentSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;

        private Provider<NavController> providesNavControllerProvider;

        private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;

        private Provider<AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent.Factory> signInViewSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent.Factory> signUpEmailViewSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent.Factory> signUpSocialMediaViewSubcomponentFactoryProvider;

        private Provider<AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent.Factory> startFragmentSubcomponentFactoryProvider;

        private final AppActivity arg0;

        /**
         * The activity is stored before initialize runs, so anything initialize reads through
         * this.arg0 sees it.
         */
        private AppActivitySubcomponentImpl(AppActivity arg0) {
            this.arg0 = arg0;
            initialize(arg0);
        }

        /**
         * Single-entry map, so this ViewModelFactory only knows AppActivityDirector. The raw cast
         * bridges Provider<AppActivityDirector> to Provider<ViewModel>.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppActivityDirector.class, ((Provider) appActivityDirectorProvider));
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }
}
