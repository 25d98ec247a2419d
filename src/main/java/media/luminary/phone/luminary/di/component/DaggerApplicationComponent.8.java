package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeEpisodeDetailsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributePublisherDetailFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeSearchPodcastsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeTrailersDialogFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAndroidSubscribersView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAutoDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesBookmarksView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesCategoryFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesContinueListeningListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesEpisodeOptionsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesExclusiveShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMusicPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyAccountFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchResultFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchTabFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreGridView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSettingsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsFreeView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsPremiumView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSwitchPlanDialogView;
import media.luminary.phone.luminary.di.module.mainactivity.SettingsActivityDaggerModule;
import media.luminary.phone.luminary.di.module.mainactivity.SettingsActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory;
import media.luminary.phone.luminary.di.module.mainactivity.SettingsActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;

/**
 * Application-wide component. The two providers below are fields of the outer instance.
 * SettingsActivitySubcomponentImpl reads them directly when it wires the upsell coordinator, so
 * they must be assigned before any such subcomponent is initialized.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IFeatures> providesFeaturesProvider;

  /**
   * Read the same way as providesFeaturesProvider: its value is captured once per SettingsActivity
   * subcomponent, when initialize runs.
   */
  private Provider<BillingClientProvider> billingClientProvider;

  /**
   * Bindings that live only as long as one SettingsActivity injection. It is a non-static inner
   * class so it can reach the application-level providers without copying them into constructor
   * arguments.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * Wrapped in DoubleCheck, so each subcomponent instance builds at most one coordinator and
     * hands the same object to every consumer in that activity. A new subcomponent, for example
     * after the activity is recreated, gets a new coordinator.
     */
    private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory> episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory> exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory> publisherDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory> searchEpisodesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory> myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory> autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory> downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory> originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory> bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory> downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory> continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory> musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory> playerFragmentImplSubcomponentFactoryProvider;

    /**
     * The suffix keeps this apart from searchFragmentSubcomponentFactoryProvider. The two fields
     * hold different types nested in different modules and are backed by different factory
     * classes, so they cannot share a field or be swapped.
     */
    private Provider<FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider2;

    private Provider<FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory> searchAllShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory> searchAllEpisodesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory> episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsActivity> arg0Provider;

    /**
     * Not memoized, unlike the coordinator provider. Each get goes back through the module method
     * instead of reusing an earlier NavController.
     */
    private Provider<NavController> providesLuminaryToastNavControllerProvider;

    /**
     * Order matters only in the last three statements. arg0Provider must exist before the two
     * module factories that take it, and the nav controller provider must exist before the
     * coordinator factory that takes it. Otherwise a null reference is captured, because Java
     * passes the field's value at the moment of the call. The per-fragment factory providers above
     * them depend on nothing and can be reordered freely.
     */
    private void initialize(final SettingsActivityDaggerModule settingsActivityDaggerModuleParam,
        final SettingsActivity settingsActivityParam) {
      // Each of these providers defers work: no subcomponent factory object is created until a
      // fragment of that type is injected. Nothing here memoizes the result, so every get builds a
      // fresh factory.
      this.episodeDetailsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory get(
            ) {
          return new EpisodeDetailsViewSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new FM_CSF_SearchFragmentSubcomponentFactory();
        }
      };
      this.trailersDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory get(
            ) {
          return new TrailersDialogFragmentSubcomponentFactory();
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory get(
            ) {
          return new CategoryFragmentSubcomponentFactory();
        }
      };
      this.exclusiveShowsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory get(
            ) {
          return new ExclusiveShowsFragmentSubcomponentFactory();
        }
      };
      this.searchPodcastsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory get(
            ) {
          return new SearchPodcastsFragmentSubcomponentFactory();
        }
      };
      this.publisherDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory get(
            ) {
          return new PublisherDetailFragmentSubcomponentFactory();
        }
      };
      this.searchEpisodesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory get(
            ) {
          return new SearchEpisodesFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.myAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory get(
            ) {
          return new MyAccountFragmentSubcomponentFactory();
        }
      };
      this.androidSubscribersViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory get(
            ) {
          return new AndroidSubscribersViewSubcomponentFactory();
        }
      };
      this.switchPlanDialogViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory get(
            ) {
          return new SwitchPlanDialogViewSubcomponentFactory();
        }
      };
      this.premiumUpsellDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory get(
            ) {
          return new FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentFactory();
        }
      };
      this.premiumUpsellViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory get(
            ) {
          return new FM_COBPUV_PremiumUpsellViewSubcomponentFactory();
        }
      };
      this.showDetailsPremiumViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory get(
            ) {
          return new ShowDetailsPremiumViewSubcomponentFactory();
        }
      };
      this.showDetailsFreeViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory get(
            ) {
          return new ShowDetailsFreeViewSubcomponentFactory();
        }
      };
      this.showDetailsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory get(
            ) {
          return new ShowDetailsViewSubcomponentFactory();
        }
      };
      this.myShowsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory get(
            ) {
          return new MyShowsFragmentSubcomponentFactory();
        }
      };
      this.autoDownloadSettingsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory get(
            ) {
          return new AutoDownloadSettingsViewSubcomponentFactory();
        }
      };
      this.downloadSettingsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory get(
            ) {
          return new DownloadSettingsViewSubcomponentFactory();
        }
      };
      this.originalsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory get() {
          return new OriginalsFragmentSubcomponentFactory();
        }
      };
      this.seeMoreGridViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory get(
            ) {
          return new SeeMoreGridViewSubcomponentFactory();
        }
      };
      this.seeMoreListViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory get(
            ) {
          return new SeeMoreListViewSubcomponentFactory();
        }
      };
      this.bookmarksViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory get() {
          return new BookmarksViewSubcomponentFactory();
        }
      };
      this.downloadsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory get() {
          return new DownloadsViewSubcomponentFactory();
        }
      };
      this.continueListeningListViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory get(
            ) {
          return new ContinueListeningListViewSubcomponentFactory();
        }
      };
      this.musicPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory get(
            ) {
          return new MusicPlayerFragmentSubcomponentFactory();
        }
      };
      this.playerFragmentImplSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory get(
            ) {
          return new PlayerFragmentImplSubcomponentFactory();
        }
      };
      this.searchTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory get(
            ) {
          return new SearchTabFragmentSubcomponentFactory();
        }
      };
      this.searchFragmentSubcomponentFactoryProvider2 = new Provider<FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new FM_CSF2_SearchFragmentSubcomponentFactory();
        }
      };
      this.searchAllShowsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory get(
            ) {
          return new SearchAllShowsFragmentSubcomponentFactory();
        }
      };
      this.searchAllEpisodesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory get(
            ) {
          return new SearchAllEpisodesFragmentSubcomponentFactory();
        }
      };
      this.searchResultFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory get(
            ) {
          return new SearchResultFragmentSubcomponentFactory();
        }
      };
      this.showDetailsSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory get(
            ) {
          return new ShowDetailsSearchFragmentSubcomponentFactory();
        }
      };
      this.episodeOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory get(
            ) {
          return new EpisodeOptionsFragmentSubcomponentFactory();
        }
      };
      this.downloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory get(
            ) {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      this.arg0Provider = InstanceFactory.create(settingsActivityParam);
      // The module instance and the activity provider are both captured here. Every later
      // NavController request reuses the same module and activity without re-reading them from
      // this method's parameters.
      this.providesLuminaryToastNavControllerProvider = SettingsActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory.create(settingsActivityDaggerModuleParam, arg0Provider);
      this.providesPremiumUpsellFlowCoordinatorProvider = DoubleCheck.provider(SettingsActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory.create(settingsActivityDaggerModuleParam, arg0Provider, providesLuminaryToastNavControllerProvider, providesFeaturesProvider, billingClientProvider));
    }

  }
}
