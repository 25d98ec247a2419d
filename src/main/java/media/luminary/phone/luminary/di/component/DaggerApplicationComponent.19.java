package media.luminary.phone.luminary.di.component;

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
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.categories.CategoryFragment;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageViewFullScreen;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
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
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView;
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetView;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Root component. It holds one factory provider per activity and service, and exposes them to the
 * nested subcomponents so that each injector map can cover the whole app, not only its own level.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Map values are Providers, not factories. No subcomponent factory is fetched until an instance
   * of the matching class is actually dispatched for injection.
   */
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;
  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;
  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  /**
   * A non-static inner class, so it can read the enclosing component's activity and service
   * providers. It cannot exist without that component. Its own fields add the fragment- and
   * view-level factories available below the settings activity.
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
     * Nested two levels deep, so its injector map can combine providers from this class, from
     * SettingsActivitySubcomponentImpl and from the root component.
     */
    private final class OriginalsFragmentSubcomponentImpl implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {

      /**
       * Keys are Class objects, so two classes that share a simple name in different packages are
       * separate keys and need separate entries. The map is built again on every call, and the
       * provider fields are read at that moment, so each must already be assigned before the first
       * injection through this subcomponent.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // The builder size of 55 matches the number of put calls: 4 activities, 4 services and 47
        // fragments and views. Adding or removing a binding should keep the two in step. The raw
        // (Provider) casts are needed because Java generics are invariant: a Provider of a
        // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, so without
        // the cast these puts would not compile. search_old.SearchFragment and
        // shows.grid.GridWidgetView are written fully qualified because their simple names are
        // already taken by other imports. Each of them goes to its own provider (the one without
        // the "2" suffix), and the imported classes go to the "2" fields, so swapping them would
        // inject a screen with the wrong subcomponent.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55).put(AppActivity.class, (Provider) appActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, (Provider) queueActivitySubcomponentFactoryProvider).put(PlayerService.class, (Provider) playerServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, (Provider) albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(EpisodeDetailsView.class, (Provider) episodeDetailsViewSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(TrailersDialogFragment.class, (Provider) trailersDialogFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(ExclusiveShowsFragment.class, (Provider) exclusiveShowsFragmentSubcomponentFactoryProvider).put(SearchPodcastsFragment.class, (Provider) searchPodcastsFragmentSubcomponentFactoryProvider).put(PublisherDetailFragment.class, (Provider) publisherDetailFragmentSubcomponentFactoryProvider).put(SearchEpisodesFragment.class, (Provider) searchEpisodesFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentFactoryProvider).put(AndroidSubscribersView.class, (Provider) androidSubscribersViewSubcomponentFactoryProvider).put(SwitchPlanDialogView.class, (Provider) switchPlanDialogViewSubcomponentFactoryProvider).put(PremiumUpsellDialogFragment.class, (Provider) premiumUpsellDialogFragmentSubcomponentFactoryProvider).put(PremiumUpsellView.class, (Provider) premiumUpsellViewSubcomponentFactoryProvider).put(ShowDetailsPremiumView.class, (Provider) showDetailsPremiumViewSubcomponentFactoryProvider).put(ShowDetailsFreeView.class, (Provider) showDetailsFreeViewSubcomponentFactoryProvider).put(ShowDetailsView.class, (Provider) showDetailsViewSubcomponentFactoryProvider).put(MyShowsFragment.class, (Provider) myShowsFragmentSubcomponentFactoryProvider).put(AutoDownloadSettingsView.class, (Provider) autoDownloadSettingsViewSubcomponentFactoryProvider).put(DownloadSettingsView.class, (Provider) downloadSettingsViewSubcomponentFactoryProvider).put(OriginalsFragment.class, (Provider) originalsFragmentSubcomponentFactoryProvider).put(SeeMoreGridView.class, (Provider) seeMoreGridViewSubcomponentFactoryProvider).put(SeeMoreListView.class, (Provider) seeMoreListViewSubcomponentFactoryProvider).put(BookmarksView.class, (Provider) bookmarksViewSubcomponentFactoryProvider).put(DownloadsView.class, (Provider) downloadsViewSubcomponentFactoryProvider).put(ContinueListeningListView.class, (Provider) continueListeningListViewSubcomponentFactoryProvider).put(MusicPlayerFragment.class, (Provider) musicPlayerFragmentSubcomponentFactoryProvider).put(PlayerFragmentImpl.class, (Provider) playerFragmentImplSubcomponentFactoryProvider).put(SearchTabFragment.class, (Provider) searchTabFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider2).put(SearchAllShowsFragment.class, (Provider) searchAllShowsFragmentSubcomponentFactoryProvider).put(SearchAllEpisodesFragment.class, (Provider) searchAllEpisodesFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider).put(ShowDetailsSearchFragment.class, (Provider) showDetailsSearchFragmentSubcomponentFactoryProvider).put(EpisodeOptionsFragment.class, (Provider) episodeOptionsFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider).put(FeaturedWidgetView.class, (Provider) featuredWidgetViewSubcomponentFactoryProvider).put(FeaturedSecondaryWidgetView.class, (Provider) featuredSecondaryWidgetViewSubcomponentFactoryProvider).put(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView.class, (Provider) gridWidgetViewSubcomponentFactoryProvider).put(GridWidgetView.class, (Provider) gridWidgetViewSubcomponentFactoryProvider2).put(EpisodeListWidgetView.class, (Provider) episodeListWidgetViewSubcomponentFactoryProvider).put(EpisodeEditorialListWidgetView.class, (Provider) episodeEditorialListWidgetViewSubcomponentFactoryProvider).put(UpsellWidgetView.class, (Provider) upsellWidgetViewSubcomponentFactoryProvider).put(ContinueListeningWidgetView.class, (Provider) continueListeningWidgetViewSubcomponentFactoryProvider).put(CarouselWidgetView.class, (Provider) carouselWidgetViewSubcomponentFactoryProvider).put(DiscoveryPageViewFullScreen.class, (Provider) discoveryPageViewFullScreenSubcomponentFactoryProvider).build();
      }

      /**
       * Wraps the class-keyed map in a dispatcher that picks a factory by the exact class of the
       * object being injected. A subclass with no entry of its own is not matched through its
       * parent's key. Only the first map supplies entries here; the second argument is always
       * empty.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }
    }

  }

}
