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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsFreeView;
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
 * Root component behind ApplicationComponent. Each field holds the factory for one activity or
 * service subcomponent, and the injector maps built in the nested classes read these fields
 * directly. The fields are not final, so each must be assigned before any map that reads it is
 * built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This provider and the other seven below supply the activity and service entries, which fill
   * the first eight slots of the class-to-factory map in ShowDetailsFreeViewSubcomponentImpl.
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
   * An inner, non-static class. Each instance is therefore tied to one DaggerApplicationComponent
   * and can read the root-level providers without passing them in.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    /**
     * These providers are per MainActivity subcomponent, not per application. Two MainActivity
     * subcomponents each hold their own set, so fragment and view injection follows the activity
     * instance it was created under.
     */
    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory> bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory> continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory> originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory> myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory> episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory> downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory> autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory> downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory> episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory> exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory> musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory> appUpdateViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory> playerFragmentImplSubcomponentFactoryProvider;

    /**
     * Nested two levels deep, so its injector map combines three sources: root providers,
     * MainActivity providers, and providers resolved by name from other enclosing fields.
     */
    private final class ShowDetailsFreeViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent {
      /**
       * Maps each injectable class to the provider of its injector factory. Keys are Class
       * objects, so lookup uses the exact runtime class. A subclass of a listed type has no entry
       * of its own.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // The expected size 47 matches the number of put calls below: 8 activities and services
        // plus 39 fragments and views. Keep the two in step when adding or removing an entry, and
        // list each class only once. A new map is built on every call. Two different
        // SearchFragment classes appear as keys: the search_old one is written with its full
        // package name and uses searchFragmentSubcomponentFactoryProvider, while the imported one
        // uses searchFragmentSubcomponentFactoryProvider2. Because the keys are distinct Class
        // objects, both entries coexist. Swapping either the name or the provider would inject the
        // wrong subcomponent.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).put(AppActivity.class, appActivitySubcomponentFactoryProvider).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, queueActivitySubcomponentFactoryProvider).put(PlayerService.class, playerServiceSubcomponentFactoryProvider).put(DownloadService.class, downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, messagingServiceSubcomponentFactoryProvider).put(EpisodeDetailsView.class, episodeDetailsViewSubcomponentFactoryProvider).put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider).put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, searchFragmentSubcomponentFactoryProvider).put(TrailersDialogFragment.class, trailersDialogFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, categoryFragmentSubcomponentFactoryProvider).put(ExclusiveShowsFragment.class, exclusiveShowsFragmentSubcomponentFactoryProvider).put(SearchPodcastsFragment.class, searchPodcastsFragmentSubcomponentFactoryProvider).put(PublisherDetailFragment.class, publisherDetailFragmentSubcomponentFactoryProvider).put(SearchEpisodesFragment.class, searchEpisodesFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, myAccountFragmentSubcomponentFactoryProvider).put(AndroidSubscribersView.class, androidSubscribersViewSubcomponentFactoryProvider).put(SwitchPlanDialogView.class, switchPlanDialogViewSubcomponentFactoryProvider).put(PremiumUpsellDialogFragment.class, premiumUpsellDialogFragmentSubcomponentFactoryProvider).put(PremiumUpsellView.class, premiumUpsellViewSubcomponentFactoryProvider).put(ShowDetailsPremiumView.class, showDetailsPremiumViewSubcomponentFactoryProvider).put(ShowDetailsFreeView.class, showDetailsFreeViewSubcomponentFactoryProvider).put(ShowDetailsView.class, showDetailsViewSubcomponentFactoryProvider).put(MyShowsFragment.class, myShowsFragmentSubcomponentFactoryProvider).put(AutoDownloadSettingsView.class, autoDownloadSettingsViewSubcomponentFactoryProvider).put(DownloadSettingsView.class, downloadSettingsViewSubcomponentFactoryProvider).put(OriginalsFragment.class, originalsFragmentSubcomponentFactoryProvider).put(SeeMoreGridView.class, seeMoreGridViewSubcomponentFactoryProvider).put(SeeMoreListView.class, seeMoreListViewSubcomponentFactoryProvider).put(BookmarksView.class, bookmarksViewSubcomponentFactoryProvider).put(DownloadsView.class, downloadsViewSubcomponentFactoryProvider).put(ContinueListeningListView.class, continueListeningListViewSubcomponentFactoryProvider).put(MusicPlayerFragment.class, musicPlayerFragmentSubcomponentFactoryProvider).put(PlayerFragmentImpl.class, playerFragmentImplSubcomponentFactoryProvider).put(SearchTabFragment.class, searchTabFragmentSubcomponentFactoryProvider).put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider2).put(SearchAllShowsFragment.class, searchAllShowsFragmentSubcomponentFactoryProvider).put(SearchAllEpisodesFragment.class, searchAllEpisodesFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, searchResultFragmentSubcomponentFactoryProvider).put(ShowDetailsSearchFragment.class, showDetailsSearchFragmentSubcomponentFactoryProvider).put(EpisodeOptionsFragment.class, episodeOptionsFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, downloadsFragmentSubcomponentFactoryProvider).put(AppUpdateView.class, appUpdateViewSubcomponentFactoryProvider).put(EpisodeListRecyclerView.class, episodeListRecyclerViewSubcomponentFactoryProvider).build();
      }

      /**
       * Builds a DispatchingAndroidInjector over the class-keyed map above. With dagger.android,
       * an object whose exact class is missing from that map cannot be injected through this
       * injector.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second argument holds string-keyed factories. It is empty here, so every binding
        // this injector knows about comes from the class-keyed map.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Source map for ViewModelFactory in this scope.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // singletonMap yields an immutable map with exactly one entry, so ShowDetailsDirector is
        // the only ViewModel class this scope registers. Adding a second one requires a different
        // map construction, because this map cannot be extended with put. The raw Provider cast is
        // needed because Java generics are invariant: a provider typed to a ViewModel subtype is
        // not a Provider<ViewModel>, so the compiler would reject it without the cast. The cast is
        // unchecked, so showDetailsDirectorProvider must actually produce ViewModel instances.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector.class, (Provider) showDetailsDirectorProvider);
      }

      /**
       * Creates a new ViewModelFactory and a new backing map on each call. Separate calls do not
       * share a factory instance.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
