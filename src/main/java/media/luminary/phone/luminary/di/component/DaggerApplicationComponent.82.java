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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsPremiumView;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView;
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
 * The unchecked and rawtypes warnings are silenced for the raw Provider casts in the injector map
 * below. Each cast lets a provider of one specific subcomponent factory type go into a map whose
 * value type is Provider<AndroidInjector.Factory<?>>. Java generics are invariant, so without the
 * cast those values would not compile into that map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // These application-level providers are read by inner classes through
  // DaggerApplicationComponent.this. Every activity and service entry in the nested injector map
  // comes from these eight fields. The map stores the providers themselves, so no factory is
  // obtained until an injection calls get.
  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;

  // The PlayerService key is the class from media.luminary.audioplayer.services, not from this
  // app's services package. Injection lookup uses the Class object, so the entry must name that
  // exact class.
  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  // This is a non-static inner class. Each instance holds its own fragment and view factory
  // providers and still reaches the outer component's activity and service providers.
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

    /**
     * These fields belong to one MainActivity subcomponent instance. Views and fragments injected
     * under it get their factories from here, not from the application component.
     */
    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory>
        appUpdateViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>
        autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>
        bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>
        continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>
        downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>
        downloadsViewSubcomponentFactoryProvider;

    /**
     * EpisodeDetailsView's factory is declared under
     * FragmentModule_ContributeEpisodeDetailsFragment. Searching by the view's own name will not
     * find that module.
     */
    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    /**
     * HomeFragment's factory comes from FragmentModule_ContributeHomeNewFragment.
     */
    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>
        musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>
        myShowsFragmentSubcomponentFactoryProvider;

    /**
     * OriginalsFragment's factory is declared under FragmentModule_ContributesOriginalsView.
     */
    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>
        originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>
        playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>
        premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    /**
     * PremiumUpsellView's factory comes from
     * FragmentModule_ContributesOnBoardingPremiumUpsellView, not from the dialog fragment module
     * above.
     */
    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>
        premiumUpsellViewSubcomponentFactoryProvider;

    /**
     * This class is nested inside the MainActivity subcomponent. From here it can reach the outer
     * component's providers, the activity's providers and its own.
     */
    private final class ShowDetailsPremiumViewSubcomponentImpl
        implements FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent {

      /**
       * This builds the class-keyed injector table used while inside this subcomponent. It repeats
       * the application-level and activity-level entries, so any listed type can still be injected
       * from here. Each call builds a new map; nothing is cached.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>

      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {

        // The size hint 47 equals the number of put calls: 8 activity and service entries plus 39
        // view and fragment entries. Adding or removing an entry should keep the hint in step with
        // the count. Keys are Class objects, so search_old.SearchFragment and
        // search.SearchFragment are separate entries. The old one is written fully qualified
        // because the plain name SearchFragment already refers to the imported screens.search
        // class. The final entry, episodeListRecyclerViewSubcomponentFactoryProvider, is left
        // unqualified, so Java binds it to the nearest enclosing class that declares that name.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).
            put(AppActivity.class,
                (Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider).
            put(MainActivity.class,
                (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider).
            put(SettingsActivity.class,
                (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider).
            put(QueueActivity.class,
                (Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider).
            put(PlayerService.class,
                (Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider).
            put(DownloadService.class,
                (Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider).
            put(AlbumDownloadService.class,
                (Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider).
            put(MessagingService.class,
                (Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider).
            put(EpisodeDetailsView.class,
                (Provider) MainActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider).
            put(HomeFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider).
            put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider).
            put(TrailersDialogFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider).
            put(CategoryFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider).
            put(ExclusiveShowsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider).
            put(SearchPodcastsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider).
            put(PublisherDetailFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider).
            put(SearchEpisodesFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider).
            put(SettingsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).
            put(MyAccountFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider).
            put(AndroidSubscribersView.class,
                (Provider) MainActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider).
            put(SwitchPlanDialogView.class,
                (Provider) MainActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider).
            put(PremiumUpsellDialogFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider).
            put(PremiumUpsellView.class,
                (Provider) MainActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider).
            put(ShowDetailsPremiumView.class,
                (Provider) MainActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider).
            put(ShowDetailsFreeView.class,
                (Provider) MainActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider).
            put(ShowDetailsView.class,
                (Provider) MainActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider).
            put(MyShowsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider).
            put(AutoDownloadSettingsView.class,
                (Provider) MainActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider).
            put(DownloadSettingsView.class,
                (Provider) MainActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider).
            put(OriginalsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider).
            put(SeeMoreGridView.class,
                (Provider) MainActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider).
            put(SeeMoreListView.class,
                (Provider) MainActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider).
            put(BookmarksView.class,
                (Provider) MainActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider).
            put(DownloadsView.class,
                (Provider) MainActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider).
            put(ContinueListeningListView.class,
                (Provider) MainActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider).
            put(MusicPlayerFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider).
            put(PlayerFragmentImpl.class,
                (Provider) MainActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider).
            put(SearchTabFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider).
            put(SearchFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2).
            put(SearchAllShowsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider).
            put(SearchAllEpisodesFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider).
            put(SearchResultFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider).
            put(ShowDetailsSearchFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider).
            put(EpisodeOptionsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider).
            put(DownloadsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider).
            put(AppUpdateView.class,
                (Provider) MainActivitySubcomponentImpl.this.appUpdateViewSubcomponentFactoryProvider).
            put(EpisodeListRecyclerView.class,
                (Provider) episodeListRecyclerViewSubcomponentFactoryProvider).

            build();
      }

      /**
       * A new DispatchingAndroidInjector is made on every call, wrapping a freshly built map.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second argument is the string-keyed factory map, and it is empty here. Lookups
        // therefore go only through the class-keyed map above. An instance whose runtime class has
        // no entry there gets no factory from this injector.
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * A new ViewModelFactory is made on each call from the map below.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Only one view model class is registered for this subcomponent.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      mapOfClassOfAndProviderOfViewModel() {
        // singletonMap yields a one-entry map that cannot be modified. Registering a second view
        // model here means switching to a map that holds more than one entry.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector.class,
            (Provider) showDetailsDirectorProvider);
      }
    }
  }

}
