package media.luminary.phone.luminary.di.component;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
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
import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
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
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksDirector;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksDirector_Factory;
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
 * Application-level component. The fields hold the subcomponent factory providers for the
 * activities and services, and every nested injector map below repeats these 8 entries. That lets
 * a child injector also resolve application-level targets.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;
    private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;
    private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent for the settings activity. The fields hold the providers for the fragment and
     * view subcomponent factories available within it. Nested view subcomponents, such as the
     * bookmarks one below, read these fields directly when they build their injector maps.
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
         * Subcomponent for one BookmarksView. It is an inner class of the settings activity
         * subcomponent, so it can read that subcomponent's fragment factory providers and, through
         * the outer outer instance, the application-level ones. Its bindings last only as long as
         * this instance does.
         */
        private final class BookmarksViewSubcomponentImpl implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent {

            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
                // Maps each injectable class to the provider of its injector factory, drawn from
                // three levels: the 8 application-level activities and services, the fragments and
                // views of the settings activity, and the one child of this view
                // (EpisodeListRecyclerView). 8 + 37 + 1 gives the 46 passed as the expected size.
                // Lookup is by exact class, so a subclass of a listed type finds no entry. The two
                // SearchFragment classes sit in different packages, so they are separate keys. The
                // raw Provider casts are needed because Java generics are invariant: a Provider of
                // a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>.
                return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(AppActivity.class, (Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, (Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider).put(PlayerService.class, (Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, (Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider).put(EpisodeDetailsView.class, (Provider) SettingsActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider).put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider).put(TrailersDialogFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider).put(ExclusiveShowsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider).put(SearchPodcastsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider).put(PublisherDetailFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider).put(SearchEpisodesFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider).put(AndroidSubscribersView.class, (Provider) SettingsActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider).put(SwitchPlanDialogView.class, (Provider) SettingsActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider).put(PremiumUpsellDialogFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider).put(PremiumUpsellView.class, (Provider) SettingsActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider).put(ShowDetailsPremiumView.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider).put(ShowDetailsFreeView.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider).put(ShowDetailsView.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider).put(MyShowsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider).put(AutoDownloadSettingsView.class, (Provider) SettingsActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider).put(DownloadSettingsView.class, (Provider) SettingsActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider).put(OriginalsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider).put(SeeMoreGridView.class, (Provider) SettingsActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider).put(SeeMoreListView.class, (Provider) SettingsActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider).put(BookmarksView.class, (Provider) SettingsActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider).put(DownloadsView.class, (Provider) SettingsActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider).put(ContinueListeningListView.class, (Provider) SettingsActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider).put(MusicPlayerFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider).put(PlayerFragmentImpl.class, (Provider) SettingsActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider).put(SearchTabFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2).put(SearchAllShowsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider).put(SearchAllEpisodesFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider).put(ShowDetailsSearchFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider).put(EpisodeOptionsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider).put(EpisodeListRecyclerView.class, (Provider) episodeListRecyclerViewSubcomponentFactoryProvider).build();
            }

            private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
                // Builds a new map and a new injector on every call, so nothing is cached between
                // calls. The second argument is the string-keyed factory map, and it is always
                // empty here, so only class keys can resolve.
                return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                // BookmarksDirector is the only entry, so a ViewModelFactory built from this map
                // can create only that type. singletonMap is immutable, so a second view model
                // cannot be added to this map at runtime.
                return Collections.singletonMap(BookmarksDirector.class, (Provider) bookmarksDirectorProvider);
            }

            private ViewModelFactory viewModelFactory() {
                // Builds a new factory with a new map on each call. Any caching of view model
                // instances is left to the shared provider behind the map, not to this object.
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Order matters: each Factory.create call stores the provider object it is given at
             * that moment. bookmarksDirectorProvider must therefore be set before
             * providesEpisodeDataProvider is built, and arg0Provider before the nav controller,
             * which in turn must come before the flow coordinator. Moving an assignment below the
             * factory that reads it would leave that factory holding null.
             */
            private void initialize(BookmarksView view) {
                // Each get() returns a new EpisodeListRecyclerViewSubcomponentFactory; the factory
                // is not cached.
                episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
                    @Override
                    public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
                        return new EpisodeListRecyclerViewSubcomponentFactory();
                    }
                };
                // DoubleCheck caches the BookmarksDirector after the first get(). Each instance of
                // this subcomponent, and so each injected view, gets exactly one director. The
                // director is built lazily, on first use rather than here.
                bookmarksDirectorProvider = DoubleCheck.provider(BookmarksDirector_Factory.create(DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
                // The injected view itself is the source for the navigation controller and the flow coordinator.
                arg0Provider = InstanceFactory.create(view);
                // This provider is not wrapped in DoubleCheck, so every get() calls the module
                // again for a fresh lookup from the view. The flow coordinator factory below also
                // receives it unscoped.
                providesNavControllerProvider = BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
                providesEpisodeListFlowCoordinatorProvider = BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
                // The data provider and the ViewModelFactory both read the same DoubleCheck
                // provider. They therefore share one BookmarksDirector, and state set through one
                // is seen by the other.
                providesEpisodeDataProvider = BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(bookmarksDirectorProvider);
            }

            /**
             * Entry point used by the dispatching injector once it has matched BookmarksView to
             * this subcomponent. The fields assigned in initialize must already be set when this
             * runs, since the injection reads them.
             */
            @Override
            public void inject(BookmarksView view) {
                // All member injection for the view goes through this single path, so adding a new
                // field to BookmarksView only needs a binding reachable from this subcomponent.
                injectBookmarksView(view);
            }
        }
    }
}
