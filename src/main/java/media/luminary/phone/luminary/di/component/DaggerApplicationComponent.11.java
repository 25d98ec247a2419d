package media.luminary.phone.luminary.di.component;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeEpisodeDetailsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributePublisherDetailFragment;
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
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.categories.CategoryFragment;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;
import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment;
import media.luminary.phone.luminary.screens.queue.QueueActivity;
import media.luminary.phone.luminary.screens.search.SearchFragment;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment;
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment;
import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment;
import media.luminary.phone.luminary.screens.search_old.SearchPodcastsFragment;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListDirector;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.screens.settings.SettingsFragment;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView;
import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment;
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView;
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment;
import media.luminary.phone.luminary.services.MessagingService;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Application-wide component. Its fields hold one subcomponent factory provider per activity and
 * service. Nested subcomponents reach these through DaggerApplicationComponent.this, so those
 * fields must be set before any nested injector map is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for SettingsActivity. It owns the factory providers for every fragment and view
   * listed in the nested injector map. Inner subcomponents read them through
   * SettingsActivitySubcomponentImpl.this.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;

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

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory> publisherDetailFragmentSubcomponentFactoryProvider;

    /**
     * Bound to one ContinueListeningListView instance. Its providers supply values tied to that
     * view: the show uuid, the episode data provider, the flow coordinator, the NavController and
     * the PlaybackContext.
     */
    private final class ContinueListeningListViewSubcomponentImpl implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent {
      /**
       * Per-view bindings. Each is read through its Provider, so the value is taken at injection
       * time, not when this subcomponent is built.
       */
      private Provider<String> providesShowUuidProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      /**
       * One subcomponent is made per view. The view passed here is the one whose bindings the
       * fields below serve.
       */
      private ContinueListeningListViewSubcomponentImpl(ContinueListeningListView view) {
        // Must run before either map method is used, since both read provider fields of this and
        // the enclosing components.
        initialize(view);
      }

      /**
       * Lets anything created under this view, such as an EpisodeListRecyclerView, be injected
       * with any activity, service or fragment binding visible from here. Outer entries are read
       * through the enclosing instances rather than copied.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Built fresh on every call from three levels: 8 activities and services from the
        // application component, 37 fragments and views from the settings activity subcomponent,
        // and 1 from this subcomponent, for 46 entries in all, matching the size hint. Keep the
        // hint in step when adding or removing an entry. Two classes are named SearchFragment. The
        // older one is written fully qualified and maps to
        // searchFragmentSubcomponentFactoryProvider. The imported one maps to
        // searchFragmentSubcomponentFactoryProvider2. A Map holds only one provider per class, so
        // each key must stay distinct or an earlier entry is lost.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(AppActivity.class, DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider).put(MainActivity.class, DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider).put(PlayerService.class, DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider).put(DownloadService.class, DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider).put(EpisodeDetailsView.class, SettingsActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider).put(HomeFragment.class, SettingsActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider).put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider).put(TrailersDialogFragment.class, SettingsActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, SettingsActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider).put(ExclusiveShowsFragment.class, SettingsActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider).put(SearchPodcastsFragment.class, SettingsActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider).put(PublisherDetailFragment.class, SettingsActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider).put(SearchEpisodesFragment.class, SettingsActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, SettingsActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, SettingsActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider).put(AndroidSubscribersView.class, SettingsActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider).put(SwitchPlanDialogView.class, SettingsActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider).put(PremiumUpsellDialogFragment.class, SettingsActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider).put(PremiumUpsellView.class, SettingsActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider).put(ShowDetailsPremiumView.class, SettingsActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider).put(ShowDetailsFreeView.class, SettingsActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider).put(ShowDetailsView.class, SettingsActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider).put(MyShowsFragment.class, SettingsActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider).put(AutoDownloadSettingsView.class, SettingsActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider).put(DownloadSettingsView.class, SettingsActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider).put(OriginalsFragment.class, SettingsActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider).put(SeeMoreGridView.class, SettingsActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider).put(SeeMoreListView.class, SettingsActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider).put(BookmarksView.class, SettingsActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider).put(DownloadsView.class, SettingsActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider).put(ContinueListeningListView.class, SettingsActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider).put(MusicPlayerFragment.class, SettingsActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider).put(PlayerFragmentImpl.class, SettingsActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider).put(SearchTabFragment.class, SettingsActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider).put(SearchFragment.class, SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2).put(SearchAllShowsFragment.class, SettingsActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider).put(SearchAllEpisodesFragment.class, SettingsActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, SettingsActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider).put(ShowDetailsSearchFragment.class, SettingsActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider).put(EpisodeOptionsFragment.class, SettingsActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, SettingsActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider).put(EpisodeListRecyclerView.class, episodeListRecyclerViewSubcomponentFactoryProvider).build();
      }

      /**
       * Combines the merged class map into one dispatcher. Callers asking this subcomponent for an
       * injector get all 46 bindings, not only those declared here.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second map is empty, so only the class-keyed entries above can be resolved. A class
        // missing from the first map gets no injector here. A new injector and map are created on
        // every call; nothing is cached.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw Provider cast is needed because Java generics are invariant: a provider typed to
        // ContinueListeningListDirector is not a Provider<ViewModel>. This single entry means the
        // factory below can only create ContinueListeningListDirector.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ContinueListeningListDirector.class, (Provider) continueListeningListDirectorProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // Each call wraps a new map, so two factories from this subcomponent share no state of
        // their own.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

    }
  }
}
