package media.luminary.phone.luminary.di.component;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.client.api.PlayerQueueApi;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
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
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.mainactivity.SettingsActivityDaggerModule;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.screens.queue.QueueActivity;
import media.luminary.phone.luminary.screens.queue.QueueActivity_MembersInjector;
import media.luminary.phone.luminary.screens.queue.di.PlayerQueueFragmentModule_ContributesPlayerQueueListFragment;
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListDirector;
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListDirector_Factory;
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueRepository;
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueRepository_Factory;
import media.luminary.phone.luminary.screens.queue.list.ui.PlayerQueueListFragment;
import media.luminary.phone.luminary.screens.queue.list.ui.PlayerQueueListFragment_MembersInjector;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.services.MessagingService;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Root injection graph. Component-level providers live here as fields so the nested activity and
 * fragment subcomponents can read them directly, with no copying.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by every fragment subcomponent that builds a PlayerQueueListDirector. It must be
   * assigned before any such subcomponent is initialized, because the field value is read at that
   * point.
   */
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  /**
   * Read only when a fragment subcomponent is initialized, not when the component is built, so
   * assigning it later than this class's construction is still visible to subcomponents created
   * afterwards.
   */
  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<PlayerQueueApi> providesPlayerQueueApiProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  /**
   * Per-activity graph for one QueueActivity. It is an inner class so it can reach the outer
   * component's providers. A new instance is made for each create call, so nothing in it is shared
   * between two QueueActivity instances.
   */
  private final class QueueActivitySubcomponentImpl implements ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent {
    private Provider<PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent.Factory> playerQueueListFragmentSubcomponentFactoryProvider;

    private QueueActivitySubcomponentImpl(QueueActivity queueActivity) {

      initialize(queueActivity);

    }

    /**
     * Keys are the classes this activity's injector can handle: the eight activity and service
     * factories of the outer component plus this subcomponent's own fragment factory. The capacity
     * of 9 matches the nine puts. Adding an entry without raising it only costs a resize. The raw
     * Provider casts are needed because Provider of a concrete factory type is not a Provider of
     * AndroidInjector.Factory under Java's invariant generics.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(AppActivity.class, (Provider) appActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, (Provider) queueActivitySubcomponentFactoryProvider).put(PlayerService.class, (Provider) playerServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, (Provider) albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(PlayerQueueListFragment.class, (Provider) playerQueueListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The second map, keyed by class name, is always empty here, so lookup goes by Class alone. A
     * class with no entry in the first map cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Stores an anonymous provider rather than a factory instance. Each get returns a new
     * PlayerQueueListFragmentSubcomponentFactory, which holds no state, so no caching is needed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QueueActivity queueActivity) {
      this.playerQueueListFragmentSubcomponentFactoryProvider = new Provider<PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent.Factory>() {
        @Override
        public PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent.Factory get() {
          return new PlayerQueueListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(QueueActivity activity) {
      injectQueueActivity(activity);
    }

    /**
     * Builds a fresh injector and map on each call. Injecting the same activity twice gives it a
     * different injector object with the same contents.
     */
    private QueueActivity injectQueueActivity(QueueActivity instance) {
      QueueActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Entry point for injecting a PlayerQueueListFragment from within a QueueActivity.
     */
    private final class PlayerQueueListFragmentSubcomponentFactory implements PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent.Factory {
      @Override
      public PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent create(PlayerQueueListFragment instance) {
        // A null fragment fails here with NullPointerException instead of inside the subcomponent.
        Preconditions.checkNotNull(instance);
        return new PlayerQueueListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Per-fragment graph. Each create call yields its own instance and therefore its own
     * PlayerQueueListDirector.
     */
    private final class PlayerQueueListFragmentSubcomponentImpl implements PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent {
      private Provider<PlayerQueueRepository> playerQueueRepositoryProvider;

      private Provider<PlayerQueueListDirector> playerQueueListDirectorProvider;

      private PlayerQueueListFragmentSubcomponentImpl(PlayerQueueListFragment instance) {

        initialize(instance);

      }

      /**
       * Only PlayerQueueListDirector is registered. A ViewModelFactory built from this map can
       * supply no other ViewModel class.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PlayerQueueListDirector.class, (Provider) playerQueueListDirectorProvider);
      }

      /**
       * A new factory is made on every call. It wraps the same scoped director provider, so every
       * factory from one subcomponent yields the same director.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The order matters. The repository provider must exist before it is passed into the
       * director factory; swapping the two lines would hand a null provider to
       * PlayerQueueListDirector_Factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PlayerQueueListFragment instance) {
        // Unscoped, so each call to get builds a new repository. In practice it is called once per
        // director, because the director is scoped below.
        this.playerQueueRepositoryProvider = PlayerQueueRepository_Factory.create(providesPlayerQueueApiProvider);
        // DoubleCheck memoizes the director, so one subcomponent, and so one fragment instance,
        // gets exactly one PlayerQueueListDirector no matter how many factories or get calls
        // follow. The other three dependencies come from the outer component.
        this.playerQueueListDirectorProvider = DoubleCheck.provider((Provider) PlayerQueueListDirector_Factory.create(playerQueueRepositoryProvider, mediaControllerHelperProvider, directorStringBuilderProvider, providesCoroutineDispatcherProvider));
      }

      @Override
      public void inject(PlayerQueueListFragment fragment) {
        injectPlayerQueueListFragment(fragment);
      }

      /**
       * Only the view-model factory is injected into the fragment, so the director is reached
       * lazily through that factory rather than handed in directly.
       */
      private PlayerQueueListFragment injectPlayerQueueListFragment(PlayerQueueListFragment instance) {
        PlayerQueueListFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Registered in the outer maps for QueueActivity.class. A null activity fails fast here, and
   * each non-null one gets a brand-new subcomponent.
   */
  private final class QueueActivitySubcomponentFactory implements ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent create(QueueActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QueueActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity graph for one SettingsActivity. It holds one factory provider per fragment type
   * that this activity's injector can create, plus providers bound to this activity instance.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<NavController> providesLuminaryToastNavControllerProvider;

    /**
     * Provides the SettingsActivity passed to the constructor, so bindings inside this
     * subcomponent can depend on the activity itself.
     */
    private Provider<SettingsActivity> arg0Provider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory> searchTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory> searchEpisodesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory> searchAllEpisodesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory> searchAllShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory> searchPodcastsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory> showDetailsSearchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory> exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory> originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory> showDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory> publisherDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory> seeMoreListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory> seeMoreGridViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory> bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory> continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory> downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory> episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory> myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory> trailersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory> episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory> playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory> musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory> showDetailsFreeViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory> showDetailsPremiumViewSubcomponentFactoryProvider;

    private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory> downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory> autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory> switchPlanDialogViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    /**
     * The suffix 2 is needed because FragmentModule_ContributeSearchFragment and
     * FragmentModule_ContributesSearchFragment both declare a nested type named
     * SearchFragmentSubcomponent. The earlier field at 209 holds the other one, and the two must
     * not be swapped.
     */
    private Provider<FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider2;

    /**
     * Takes the module instance and the activity. All provider fields are assigned inside
     * initialize, so they are all set before the subcomponent is returned and before any inject
     * call can reach it.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivityDaggerModule settingsActivityDaggerModuleParam, SettingsActivity settingsActivityParam) {

      initialize(settingsActivityDaggerModuleParam, settingsActivityParam);

    }

  }
}
