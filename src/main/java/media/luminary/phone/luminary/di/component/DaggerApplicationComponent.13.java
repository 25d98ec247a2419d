package media.luminary.phone.luminary.di.component;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.services.PlayerService;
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
import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector;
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
 * This is the root component. It holds one subcomponent factory provider for each activity and
 * service. Nested scopes read these fields to build their own class-keyed injector maps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application-level providers are not final, so they are assigned after construction. Code
   * that builds an injector map must run only once all eight are set.
   */
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * This is the MessagingService entry. Like every entry, it is matched by exact class, so a
   * subclass of MessagingService would not find this provider.
   */
  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  /**
   * This entry is keyed by PlayerService, which lives in the audio player package. It has the same
   * lookup rules as the other service entries.
   */
  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  /**
   * This is the injection scope for SettingsActivity. It is a non-static inner class so that it
   * and its nested view scopes can reach the application-level providers.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * These activity-scope providers are not final. They must be assigned before any nested scope
     * builds its injector map, or that map holds null values.
     */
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
     * This is the injection scope for DownloadsView. It is an inner class of the settings activity
     * scope, so it reads both that scope's providers and the application providers through the
     * qualified this references.
     */
    private final class DownloadsViewSubcomponentImpl implements FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent {
      /**
       * This builds a fresh map on every call, so each dispatching injector gets its own map. It
       * spans the application, settings activity and downloads view scopes, so this view can
       * inject any of those targets.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The 46 given to newMapBuilder matches the entries below: 8 activity and service keys
        // held by the outer component, 37 fragment and view keys held by the settings activity
        // scope, and the final EpisodeListRecyclerView key. Adding or removing a put means
        // updating that count.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(AppActivity.class, DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider).put(MainActivity.class, DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider).put(PlayerService.class, DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider).put(DownloadService.class, DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider).put(EpisodeDetailsView.class, SettingsActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider).put(HomeFragment.class, SettingsActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider).put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider).put(TrailersDialogFragment.class, SettingsActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, SettingsActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider).put(ExclusiveShowsFragment.class, SettingsActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider).put(SearchPodcastsFragment.class, SettingsActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider).put(PublisherDetailFragment.class, SettingsActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider).put(SearchEpisodesFragment.class, SettingsActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, SettingsActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, SettingsActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider).put(AndroidSubscribersView.class, SettingsActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider).put(SwitchPlanDialogView.class, SettingsActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider).put(PremiumUpsellDialogFragment.class, SettingsActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider).put(PremiumUpsellView.class, SettingsActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider).put(ShowDetailsPremiumView.class, SettingsActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider).put(ShowDetailsFreeView.class, SettingsActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider).put(ShowDetailsView.class, SettingsActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider).put(MyShowsFragment.class, SettingsActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider).put(AutoDownloadSettingsView.class, SettingsActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider).put(DownloadSettingsView.class, SettingsActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider).put(OriginalsFragment.class, SettingsActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider).put(SeeMoreGridView.class, SettingsActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider).put(SeeMoreListView.class, SettingsActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider).put(BookmarksView.class, SettingsActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider).put(DownloadsView.class, SettingsActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider).put(ContinueListeningListView.class, SettingsActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider).put(MusicPlayerFragment.class, SettingsActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider).put(PlayerFragmentImpl.class, SettingsActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider).put(SearchTabFragment.class, SettingsActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider).put(SearchFragment.class, SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2).put(SearchAllShowsFragment.class, SettingsActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider).put(SearchAllEpisodesFragment.class, SettingsActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, SettingsActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider).put(ShowDetailsSearchFragment.class, SettingsActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider).put(EpisodeOptionsFragment.class, SettingsActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, SettingsActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider).put(EpisodeListRecyclerView.class, episodeListRecyclerViewSubcomponentFactoryProvider).build();
      }

      /**
       * This creates a new DispatchingAndroidInjector per call and does not reuse or cache one.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The empty second map leaves only the class-keyed entries above for lookup. An instance
        // whose exact class is absent from that map cannot be injected through this injector.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * The returned map is immutable, so callers cannot add view model entries to it.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // Only DownloadsDirector is registered. The raw Provider cast fits its provider to the
        // map's Provider<ViewModel> value type, and the check is unchecked at compile time. A
        // second view model here needs a multi-entry map in place of singletonMap.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DownloadsDirector.class, (Provider) downloadsDirectorProvider);
      }

      /**
       * This factory is scoped to the downloads view, so it sees only that view's view model
       * entry.
       */
      private ViewModelFactory viewModelFactory() {
        // A new factory and a new single-entry map are built on each call. Whatever the factory
        // creates is resolved only through the DownloadsDirector key above.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
