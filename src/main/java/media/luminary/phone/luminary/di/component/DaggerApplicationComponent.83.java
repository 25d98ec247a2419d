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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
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
import media.luminary.phone.luminary.screens.main.MainActivity;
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
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * The unchecked and raw-type warnings come from the Provider cast used to build the ViewModel map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  private Provider<IOperationalMetricLogger> providesOperationalMetricsLoggerProvider;

  private Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<IPurchaseUpdateListener> providesPurchaseUpdateMessageListenerProvider;

  // The activity-level subcomponent. Fragment and view subcomponents nested inside it can reach
  // both its own providers and those of the root component.
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private final MainActivity arg0;

    private Provider<MainActivity> arg0Provider;

    private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;

    private final class ShowDetailsPremiumViewSubcomponentFactory implements FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent create(ShowDetailsPremiumView view) {
        // A null view fails here with a NullPointerException, before any subcomponent state is
        // created.
        Preconditions.checkNotNull(view);
        return new ShowDetailsPremiumViewSubcomponentImpl(view);
      }
    }

    private final class ShowDetailsPremiumViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent {
      private Provider<ShowDetailsPremiumView> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<NavController> providesNavControllerProvider2;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      @Override
      public void inject(ShowDetailsPremiumView view) {
        injectShowDetailsPremiumView(view);
      }

      private void initialize(ShowDetailsPremiumView view) {
        // Each get() returns a new factory. The factory is an inner class, so every
        // EpisodeListRecyclerViewSubcomponentImpl it creates reads this subcomponent's episode
        // flow coordinator and episode data providers.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };
        // InstanceFactory wraps the already-built view so that the module factories below can
        // receive it as a Provider. Every get() returns that same view.
        this.arg0Provider = InstanceFactory.create(view);
        // The order inside initialize is a dependency order: every field passed to a create call
        // must be assigned on an earlier line. For example, providesShowUuidProvider at 173 must
        // come before its uses at 175 and 177.
        this.providesNavControllerProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesShowDetailsBaseViewProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory.create(arg0Provider);
        // This provider is not memoized, so the show uuid is read from the view again each time
        // the data provider or director factory asks for it.
        this.providesShowUuidProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesNotificationManagerCompatProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory.create(providesShowDetailsBaseViewProvider);
        this.showDetailsDataProvider = media.luminary.shows.ShowDetailsDataProvider_Factory.create(providesShowUuidProvider, showDataRepositoryProvider, myShowsDataRepositoryProvider, providesPreferencesProvider);
        this.providesIShowDetailsFlowCoordinatorProvider = ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory.create(providesNavControllerProvider, arg0Provider, providesFeaturesProvider);
        // DoubleCheck memoizes the director, so one ShowDetailsDirector exists per
        // ShowDetailsPremiumViewSubcomponentImpl no matter how many times it is requested. The
        // episode data provider at 180 is built from this same provider, so the episode list and
        // the details screen share that one director.
        this.showDetailsDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector_Factory.create(providesShowUuidProvider, providesNotificationManagerCompatProvider, showDetailsDataProvider, providesIShowDetailsFlowCoordinatorProvider, mediaControllerHelperProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, autoDownloadsDataRepositoryProvider, providesFeaturesProvider, provideIsUserPremiumProvider));
        // This second NavController is taken from the ShowDetailsBaseView, while the one at 171
        // comes from the premium view argument. The episode list coordinator uses this one and the
        // details coordinator uses the first, so the two must not be swapped.
        this.providesNavControllerProvider2 = ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(providesShowDetailsBaseViewProvider);
        this.providesEpisodeListFlowCoordinatorProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(providesShowDetailsBaseViewProvider, providesNavControllerProvider2, providesFeaturesProvider);
        // The create calls here read the provider fields at the moment they run, so
        // showDetailsDirectorProvider must already be assigned above this line. Moving this line
        // earlier would hand the factory a null provider.
        this.providesEpisodeDataProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(showDetailsDirectorProvider);
      }

      /**
       * Both members are set on every inject call, so injecting the same view twice replaces its
       * injector and view model factory.
       */
      private ShowDetailsPremiumView injectShowDetailsPremiumView(
          ShowDetailsPremiumView instance) {
        ShowDetailsBaseView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ShowDetailsBaseView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView view) {
          // A null recycler view is rejected here, before any director provider exists.
          Preconditions.checkNotNull(view);
          return new EpisodeListRecyclerViewSubcomponentImpl(view);
        }
      }

      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView instanceParam) {

          initialize(instanceParam);

        }

        @Override
        public void inject(EpisodeListRecyclerView episodeListRecyclerView) {
          injectEpisodeListRecyclerView(episodeListRecyclerView);
        }

        private void initialize(final EpisodeListRecyclerView instanceParam) {
          // The director is scoped to one recycler view subcomponent, so each recycler view
          // subcomponent gets its own EpisodeListDirector. That director still draws its episode
          // data from the details director shared at 180. The arguments must stay in the order the
          // factory's create expects.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(
            EpisodeListRecyclerView instance) {
          // get() builds the director on the first injection only. Later injections through the
          // same subcomponent reuse that instance.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }
    }

    private final class FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentFactory implements FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent create(
          PremiumUpsellDialogFragment fragment) {
        // A null fragment is rejected here, even though the subcomponent keeps no reference to it.
        Preconditions.checkNotNull(fragment);
        return new FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl implements FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent {
      private FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl(
          PremiumUpsellDialogFragment premiumUpsellDialogFragmentParam) {

      }

      @Override
      public void inject(PremiumUpsellDialogFragment premiumUpsellDialogFragment) {
        injectPremiumUpsellDialogFragment(premiumUpsellDialogFragment);
      }

      private PremiumUpsellDialogFragment injectPremiumUpsellDialogFragment(
          PremiumUpsellDialogFragment instance) {
        // Both values come from providers held by the enclosing components and are fetched on each
        // injection. Nothing from the fragment itself is used.
        PremiumUpsellDialogFragment_MembersInjector.injectOperationalMetricLogger(instance, providesOperationalMetricsLoggerProvider.get());
        PremiumUpsellDialogFragment_MembersInjector.injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
        return instance;
      }
    }

    private final class FM_COBPUV_PremiumUpsellViewSubcomponentFactory implements FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent create(
          PremiumUpsellView view) {
        // A null view is rejected here. The subcomponent stores the view and reads it on every
        // injection, so it must not be null.
        Preconditions.checkNotNull(view);
        return new FM_COBPUV_PremiumUpsellViewSubcomponentImpl(view);
      }
    }

    private final class FM_COBPUV_PremiumUpsellViewSubcomponentImpl implements FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent {
      /**
       * The view is kept because namedString reads it again on every injection to derive the
       * analytics screen name.
       */
      private final PremiumUpsellView premiumUpsellView;

      private Provider<PremiumUpSellDirector> premiumUpSellDirectorProvider;

      private FM_COBPUV_PremiumUpsellViewSubcomponentImpl(PremiumUpsellView premiumUpsellViewParam) {
        this.premiumUpsellView = premiumUpsellViewParam;
        initialize(premiumUpsellViewParam);

      }

      @Override
      public void inject(PremiumUpsellView premiumUpsellView) {
        injectPremiumUpsellView(premiumUpsellView);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The raw Provider cast is needed because Provider<PremiumUpSellDirector> is not a
        // Provider<ViewModel>. The @SuppressWarnings on the class covers it. The map holds exactly
        // one entry and cannot be modified, so this factory can only produce
        // PremiumUpSellDirector.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PremiumUpSellDirector.class, (Provider) premiumUpSellDirectorProvider);
      }

      /**
       * A new ViewModelFactory is built on every call. It wraps the same memoized director
       * provider, so all of them hand out the same director for this subcomponent.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private String namedString() {
        return PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(premiumUpsellView);
      }

      /**
       * Nothing caches this object, so every injection gets a fresh LuminaryAnalytics built with
       * the screen name of the stored view.
       */
      private LuminaryAnalytics luminaryAnalytics() {
        return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
      }

      private void initialize(PremiumUpsellView premiumUpsellViewParam) {
        // The director is memoized per upsell view subcomponent. Its flow coordinator comes from
        // the enclosing MainActivitySubcomponentImpl, so it depends on that activity-level field
        // being set first.
        this.premiumUpSellDirectorProvider = DoubleCheck.provider(PremiumUpSellDirector_Factory.create(subscriptionDataRepositoryProvider, providesPremiumUpsellFlowCoordinatorProvider, directorStringBuilderProvider, billingClientDataRepositoryProvider, providesPurchaseUpdateMessageListenerProvider, providesOperationalMetricsLoggerProvider, authDataRepositoryProvider, providesFeaturesProvider));
      }

      private PremiumUpsellView injectPremiumUpsellView(PremiumUpsellView instance) {
        PremiumUpsellView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        PremiumUpsellView_MembersInjector.injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
        PremiumUpsellView_MembersInjector.injectIFeatures(instance, providesFeaturesProvider.get());
        PremiumUpsellView_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }
    }

    private final class SwitchPlanDialogViewSubcomponentImpl implements FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent {
      private final SwitchPlanDialogView switchPlanDialogView;

      private SwitchPlanDialogViewSubcomponentImpl(SwitchPlanDialogView switchPlanDialogViewParam) {
        this.switchPlanDialogView = switchPlanDialogViewParam;

      }
    }
  }
}
