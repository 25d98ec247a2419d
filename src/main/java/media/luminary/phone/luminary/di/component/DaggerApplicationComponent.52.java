package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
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
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;

/**
 * Application-level component. Its providers are shared by every MainActivity subcomponent created
 * from it, so anything stored here outlives any single activity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by each MainActivity subcomponent while it initializes. It must be assigned before any
   * such subcomponent is built, or the coordinator factory captures null.
   */
  private Provider<BillingClientProvider> billingClientProvider;
  /**
   * Same ordering rule as billingClientProvider: it must already hold its provider when a
   * MainActivity subcomponent initializes.
   */
  private Provider<IFeatures> providesFeaturesProvider;

  /**
   * One instance per MainActivity it was built for. Because it is an inner class, it can read the
   * application component's providers through DaggerApplicationComponent.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    /**
     * These fields are not final because initialize assigns them after construction. Reading any
     * of them before initialize returns yields null.
     */
    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;
    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory> appUpdateViewSubcomponentFactoryProvider;
    /**
     * Supplies the MainActivity passed to initialize. Every activity-scoped binding below depends
     * on it, so it is the first of the activity providers to be assigned.
     */
    private Provider<MainActivity> arg0Provider;
    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory> autoDownloadSettingsViewSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory> bookmarksViewSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory> continueListeningListViewSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory> downloadSettingsViewSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory> downloadsViewSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory> episodeDetailsViewSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory> episodeOptionsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory> exclusiveShowsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory> musicPlayerFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory> myShowsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory> originalsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory> playerFragmentImplSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;
    /**
     * Unscoped. Each get() goes back through the module method, so callers must not assume two
     * lookups return the same NavController.
     */
    private Provider<NavController> providesLuminaryToastNavControllerProvider;
    /**
     * Scoped to this subcomponent through DoubleCheck. All users within one MainActivity share a
     * single coordinator, while a new activity gets a new one.
     */
    private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;
    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory> publisherDetailFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory> searchAllEpisodesFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory> searchAllShowsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory> searchEpisodesFragmentSubcomponentFactoryProvider;
    /**
     * The same field name appears for the module named ContributeSearchFragment. The
     * ContributesSearchFragment binding lives in the field with the 2 suffix, because the two
     * module types are different keys.
     */
    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    // Wires the fragment subcomponent factories, then the activity-scoped providers.
    private void initialize(MainActivityDaggerModule module, MainActivity activity) {
      // Each get() builds a new factory and caches nothing, so no factory exists until a fragment
      // of that kind is injected. The anonymous class also captures this subcomponent, which ties
      // every factory to this MainActivity.
      episodeDetailsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory get() {
          return new EpisodeDetailsViewSubcomponentFactory();
        }
      };
      homeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      // Paired with searchFragmentSubcomponentFactoryProvider2 further down. The module names
      // differ by one letter, ContributeSearchFragment here and ContributesSearchFragment there,
      // and each provider must stay matched to its own module's Factory type.
      searchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new FM_CSF_SearchFragmentSubcomponentFactory();
        }
      };
      // This provider and the ones that follow repeat the same pattern. Every get() returns a new
      // factory, so a factory never carries state between two injections.
      trailersDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory get() {
          return new TrailersDialogFragmentSubcomponentFactory();
        }
      };
      categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory();
        }
      };
      exclusiveShowsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory get() {
          return new ExclusiveShowsFragmentSubcomponentFactory();
        }
      };
      searchPodcastsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory get() {
          return new SearchPodcastsFragmentSubcomponentFactory();
        }
      };
      publisherDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory get() {
          return new PublisherDetailFragmentSubcomponentFactory();
        }
      };
      searchEpisodesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory get() {
          return new SearchEpisodesFragmentSubcomponentFactory();
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      myAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory get() {
          return new MyAccountFragmentSubcomponentFactory();
        }
      };
      androidSubscribersViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory get() {
          return new AndroidSubscribersViewSubcomponentFactory();
        }
      };
      switchPlanDialogViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory get() {
          return new SwitchPlanDialogViewSubcomponentFactory();
        }
      };
      // Together with premiumUpsellViewSubcomponentFactoryProvider, this binds a separate upsell
      // subcomponent for each contributing module. The prefixed factory class names keep these two
      // apart from other classes with the same simple name, so neither provider can stand in for
      // the other.
      premiumUpsellDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory get() {
          return new FM_CPUDF_PremiumUpsellDialogFragmentSubcomponentFactory();
        }
      };
      // Keyed by FragmentModule_ContributesOnBoardingPremiumUpsellView, not by the dialog module
      // above, even though both subcomponents have "PremiumUpsell" in their names.
      premiumUpsellViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory get() {
          return new FM_COBPUV_PremiumUpsellViewSubcomponentFactory();
        }
      };
      showDetailsPremiumViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory get() {
          return new ShowDetailsPremiumViewSubcomponentFactory();
        }
      };
      showDetailsFreeViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory get() {
          return new ShowDetailsFreeViewSubcomponentFactory();
        }
      };
      showDetailsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory get() {
          return new ShowDetailsViewSubcomponentFactory();
        }
      };
      myShowsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory get() {
          return new MyShowsFragmentSubcomponentFactory();
        }
      };
      autoDownloadSettingsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory get() {
          return new AutoDownloadSettingsViewSubcomponentFactory();
        }
      };
      downloadSettingsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory get() {
          return new DownloadSettingsViewSubcomponentFactory();
        }
      };
      originalsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory get() {
          return new OriginalsFragmentSubcomponentFactory();
        }
      };
      seeMoreGridViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory get() {
          return new SeeMoreGridViewSubcomponentFactory();
        }
      };
      seeMoreListViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory get() {
          return new SeeMoreListViewSubcomponentFactory();
        }
      };
      bookmarksViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory get() {
          return new BookmarksViewSubcomponentFactory();
        }
      };
      downloadsViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory get() {
          return new DownloadsViewSubcomponentFactory();
        }
      };
      continueListeningListViewSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory get() {
          return new ContinueListeningListViewSubcomponentFactory();
        }
      };
      musicPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory get() {
          return new MusicPlayerFragmentSubcomponentFactory();
        }
      };
      playerFragmentImplSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory get() {
          return new PlayerFragmentImplSubcomponentFactory();
        }
      };
      searchTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory get() {
          return new SearchTabFragmentSubcomponentFactory();
        }
      };
      // The second search binding, keyed by FragmentModule_ContributesSearchFragment. Removing it,
      // or pointing it at the factory on the first search provider, would bind the wrong Factory
      // type to this module.
      searchFragmentSubcomponentFactoryProvider2 = new Provider<FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new FM_CSF2_SearchFragmentSubcomponentFactory();
        }
      };
      searchAllShowsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory get() {
          return new SearchAllShowsFragmentSubcomponentFactory();
        }
      };
      searchAllEpisodesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory get() {
          return new SearchAllEpisodesFragmentSubcomponentFactory();
        }
      };
      searchResultFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory();
        }
      };
      showDetailsSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory get() {
          return new ShowDetailsSearchFragmentSubcomponentFactory();
        }
      };
      episodeOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory get() {
          return new EpisodeOptionsFragmentSubcomponentFactory();
        }
      };
      downloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory get() {
          return new DownloadsFragmentSubcomponentFactory();
        }
      };
      // This is the only fragment-level binding here that comes from
      // AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule rather than FragmentModule. Like
      // the rest, it builds a new factory on each get().
      appUpdateViewSubcomponentFactoryProvider = new Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory>() {
        @Override
        public AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory get() {
          return new AppUpdateViewSubcomponentFactory();
        }
      };
      // This must be assigned before the two lines below. Both create calls take the provider
      // reference at call time, and would hold null if it came later.
      arg0Provider = InstanceFactory.create(activity);
      // Built from the module and the activity provider. This line must run before the coordinator
      // line, which takes this provider as an argument.
      providesLuminaryToastNavControllerProvider = MainActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory.create(module, arg0Provider);
      // The coordinator receives providers rather than values, so the activity, NavController,
      // features and billing client are only resolved on its first get(). The outer component's
      // providers are read now, which is why those fields must already be set. The qualified this
      // reaches the application component's fields from inside this inner class.
      providesPremiumUpsellFlowCoordinatorProvider = DoubleCheck.provider(MainActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory.create(module,
          arg0Provider, providesLuminaryToastNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider,
          DaggerApplicationComponent.this.billingClientProvider));
    }
  }
}
