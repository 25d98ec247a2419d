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
 * Root of the dependency graph behind ApplicationComponent. It holds the subcomponent factory
 * providers for the four activities and four services. Nested subcomponents reach these providers
 * through DaggerApplicationComponent.this, so every injector map built further down shares these
 * same provider instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Service-level factory providers. Each one appears in the injector maps below under the
     * service class it injects. A service class with no entry there cannot be injected through
     * those maps.
     */
    private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>
            albumDownloadServiceSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

    /**
     * Activity-level factory providers. They are keyed by AppActivity, MainActivity,
     * SettingsActivity and QueueActivity in the injector maps.
     */
    private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
            settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
            queueActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>
            appActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent for one MainActivity. It is an inner, non-static class, so its nested
     * subcomponents can read both its own providers and the root's providers. Each instance holds
     * its own set of fragment and view factory providers.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

        /**
         * Factory providers for the fragments and views hosted by MainActivity. They live here
         * rather than in the root component, so only injectors built under a MainActivity
         * subcomponent can reach them.
         */
        private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
                episodeDetailsViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
                homeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
                categoryFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
                exclusiveShowsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
                myAccountFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
                androidSubscribersViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>
                premiumUpsellDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>
                premiumUpsellViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>
                myShowsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>
                autoDownloadSettingsViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>
                downloadSettingsViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>
                originalsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>
                bookmarksViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>
                downloadsViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>
                continueListeningListViewSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>
                musicPlayerFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>
                playerFragmentImplSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
                episodeOptionsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>
                downloadsFragmentSubcomponentFactoryProvider;

        private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory>
                appUpdateViewSubcomponentFactoryProvider;

        /**
         * Subcomponent for a ContinueListeningListView. Its injector map draws on three levels:
         * the root (activities and services), MainActivity (fragments and views), and its own
         * EpisodeListRecyclerView entry. Objects created under this view can therefore be injected
         * as any of those types.
         */
        private final class ContinueListeningListViewSubcomponentImpl
                implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent {

            /**
             * Builds a new dispatcher on every call and caches nothing. Each call also rebuilds
             * the 47-entry class map below.
             */
            private DispatchingAndroidInjector<Object>
            dispatchingAndroidInjectorOfObject() {
                // The second map holds factories keyed by class name. It is empty here, so lookup
                // happens only by the Class key in the first map. Injecting an instance whose
                // exact class has no key there makes inject throw IllegalArgumentException.
                return DispatchingAndroidInjector_Factory.newInstance(
                        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                        Collections.emptyMap());
            }

            /**
             * The factory is backed by a single-entry map, so it can supply only
             * ContinueListeningListDirector. Every call returns a new factory over a new map.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Maps each injectable class to the provider of its injector factory. Each value is
             * cast through the raw Provider type because Provider<X.Factory> is not a subtype of
             * Provider<AndroidInjector.Factory<?>> under Java generics. The cast is unchecked, so
             * the compiler will not catch a provider put under the wrong class key. Two distinct
             * SearchFragment classes appear as keys: the search_old one, written fully qualified,
             * and the imported one from screens.search. Being different Class objects, they are
             * separate keys with separate providers. Dropping the qualifier would make both
             * entries name the same class.
             */
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
                // The 47 is the exact entry count. It breaks down as 4 activities and 4 services
                // from the root, 38 fragments and views from MainActivity, and 1
                // EpisodeListRecyclerView from this subcomponent (8 + 38 + 1 = 47). Keep this
                // number in step when adding or removing entries.
                return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47)
                        .put(AppActivity.class, (Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider)
                        .put(
                                MainActivity.class,
                                (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
                        .put(
                                SettingsActivity.class,
                                (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider)
                        .put(
                                QueueActivity.class,
                                (Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider)
                        .put(
                                PlayerService.class,
                                (Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider)
                        .put(
                                DownloadService.class,
                                (Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider)
                        .put(
                                AlbumDownloadService.class,
                                (Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider)
                        .put(
                                MessagingService.class,
                                (Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider)
                        .put(
                                EpisodeDetailsView.class,
                                (Provider) MainActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider)
                        .put(
                                HomeFragment.class,
                                (Provider) MainActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider)
                        .put(
                                media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
                                (Provider) MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider)
                        .put(
                                TrailersDialogFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider)
                        .put(
                                CategoryFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider)
                        .put(
                                ExclusiveShowsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider)
                        .put(
                                SearchPodcastsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider)
                        .put(
                                PublisherDetailFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .publisherDetailFragmentSubcomponentFactoryProvider)
                        .put(
                                SearchEpisodesFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider)
                        .put(
                                SettingsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
                        .put(
                                MyAccountFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider)
                        .put(
                                AndroidSubscribersView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .androidSubscribersViewSubcomponentFactoryProvider)
                        .put(
                                SwitchPlanDialogView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .switchPlanDialogViewSubcomponentFactoryProvider)
                        .put(
                                PremiumUpsellDialogFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .premiumUpsellDialogFragmentSubcomponentFactoryProvider)
                        .put(
                                PremiumUpsellView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider)
                        .put(
                                ShowDetailsPremiumView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .showDetailsPremiumViewSubcomponentFactoryProvider)
                        .put(
                                ShowDetailsFreeView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .showDetailsFreeViewSubcomponentFactoryProvider)
                        .put(
                                ShowDetailsView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider)
                        .put(
                                MyShowsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider)
                        .put(
                                AutoDownloadSettingsView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .autoDownloadSettingsViewSubcomponentFactoryProvider)
                        .put(
                                DownloadSettingsView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .downloadSettingsViewSubcomponentFactoryProvider)
                        .put(
                                OriginalsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider)
                        .put(
                                SeeMoreGridView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider)
                        .put(
                                SeeMoreListView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider)
                        .put(
                                BookmarksView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider)
                        .put(
                                DownloadsView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider)
                        .put(
                                ContinueListeningListView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .continueListeningListViewSubcomponentFactoryProvider)
                        .put(
                                MusicPlayerFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider)
                        .put(
                                PlayerFragmentImpl.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider)
                        .put(
                                SearchTabFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider)
                        .put(
                                SearchFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2)
                        .put(
                                SearchAllShowsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider)
                        .put(
                                SearchAllEpisodesFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider)
                        .put(
                                SearchResultFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider)
                        .put(
                                ShowDetailsSearchFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .showDetailsSearchFragmentSubcomponentFactoryProvider)
                        .put(
                                EpisodeOptionsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this
                                                .episodeOptionsFragmentSubcomponentFactoryProvider)
                        .put(
                                DownloadsFragment.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider)
                        .put(
                                AppUpdateView.class,
                                (Provider)
                                        MainActivitySubcomponentImpl.this.appUpdateViewSubcomponentFactoryProvider)
                        .put(
                                EpisodeListRecyclerView.class,
                                (Provider)
                                        episodeListRecyclerViewSubcomponentFactoryProvider)
                        .build();
            }

            /**
             * Maps ViewModel classes to their providers, feeding viewModelFactory.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            mapOfClassOfAndProviderOfViewModel() {
                // singletonMap is immutable and holds exactly one entry, so a second ViewModel
                // needs a different map type here. The raw Provider cast exists for the same
                // generics reason as in the injector map.
                return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                        ContinueListeningListDirector.class, (Provider) continueListeningListDirectorProvider);
            }
        }
    }
}
