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
import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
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
 * Root injector for the app. The activity and service subcomponent factory providers held here are
 * also read by nested subcomponents when they build their own injector maps, so these fields must
 * be set before any nested subcomponent asks for one.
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
   * Injector scoped to MainActivity. Its fragment and view factory providers are shared with
   * nested subcomponents, such as the bookmarks one, so that a view injected there can still reach
   * every screen reachable from this activity.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory> appUpdateViewSubcomponentFactoryProvider;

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
     * Injector for one BookmarksView. Every provider it holds is assigned in initialize, so its
     * state belongs to this instance alone.
     */
    private final class BookmarksViewSubcomponentImpl implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent {

      /**
       * Builds the class-to-injector-factory lookup used by views injected under this
       * subcomponent. It merges three levels: the app's activities and services, MainActivity's
       * fragments and views, and the episode list binding owned here.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
        // The capacity of 47 matches the number of put calls, so keep the two in step when adding
        // or removing an entry. Each raw Provider cast is needed because the fields are typed to
        // specific subcomponent factories, not to AndroidInjector.Factory. Two different classes
        // named SearchFragment appear, one from search_old and one from search, each with its own
        // provider. The map is built again on every call.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).put(AppActivity.class, (Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, (Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider).put(PlayerService.class, (Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, (Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider).put(EpisodeDetailsView.class, (Provider) MainActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) MainActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider).put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider).put(TrailersDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) MainActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider).put(ExclusiveShowsFragment.class, (Provider) MainActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider).put(SearchPodcastsFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider).put(PublisherDetailFragment.class, (Provider) MainActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider).put(SearchEpisodesFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, (Provider) MainActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider).put(AndroidSubscribersView.class, (Provider) MainActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider).put(SwitchPlanDialogView.class, (Provider) MainActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider).put(PremiumUpsellDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider).put(PremiumUpsellView.class, (Provider) MainActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider).put(ShowDetailsPremiumView.class, (Provider) MainActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider).put(ShowDetailsFreeView.class, (Provider) MainActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider).put(ShowDetailsView.class, (Provider) MainActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider).put(MyShowsFragment.class, (Provider) MainActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider).put(AutoDownloadSettingsView.class, (Provider) MainActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider).put(DownloadSettingsView.class, (Provider) MainActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider).put(OriginalsFragment.class, (Provider) MainActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider).put(SeeMoreGridView.class, (Provider) MainActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider).put(SeeMoreListView.class, (Provider) MainActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider).put(BookmarksView.class, (Provider) MainActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider).put(DownloadsView.class, (Provider) MainActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider).put(ContinueListeningListView.class, (Provider) MainActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider).put(MusicPlayerFragment.class, (Provider) MainActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider).put(PlayerFragmentImpl.class, (Provider) MainActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider).put(SearchTabFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2).put(SearchAllShowsFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider).put(SearchAllEpisodesFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider).put(ShowDetailsSearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider).put(EpisodeOptionsFragment.class, (Provider) MainActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) MainActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider).put(AppUpdateView.class, (Provider) MainActivitySubcomponentImpl.this.appUpdateViewSubcomponentFactoryProvider).put(EpisodeListRecyclerView.class, (Provider) episodeListRecyclerViewSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
      ) {
        // Only class keys are used for lookup. The string-keyed map is always empty.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * BookmarksDirector is the only ViewModel bound here. The factory built from this map has
       * nothing else it can hand out.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookmarksDirector.class, (Provider) bookmarksDirectorProvider);
      }

      /**
       * A new factory and a new map are made on each call. The shared BookmarksDirector instance
       * comes from the scoped provider, not from the factory.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      // The bound view backs both the nav controller and the flow coordinator providers.
      @SuppressWarnings("unchecked")
      private void initialize(final BookmarksView bookmarksViewParam) {
        // The anonymous provider has no caching. Every get returns a fresh EpisodeListRecyclerView
        // subcomponent factory.
        episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };
        // DoubleCheck keeps a single BookmarksDirector per instance of this subcomponent. The
        // scoped provider must be assigned before the data provider further down is created,
        // because create stores the field's value at the time of the call. If the order were
        // swapped, a null reference would be captured.
        bookmarksDirectorProvider = DoubleCheck.provider(BookmarksDirector_Factory.create(DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
        // The view handed to the subcomponent becomes a fixed binding. Dagger's
        // InstanceFactory.create rejects null, so bookmarksViewParam must be non-null.
        arg0Provider = InstanceFactory.create(bookmarksViewParam);
        // This must come after the view binding above, because it captures that provider. It is
        // unscoped, so each get runs the nav controller provider method again.
        providesNavControllerProvider = BookmarkDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        // This depends on both the view binding and the nav controller provider, so it must follow
        // them both. It is unscoped, so each get yields a new coordinator.
        providesEpisodeListFlowCoordinatorProvider = BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        // This reads the scoped director provider, so every episode data provider built here
        // shares the same BookmarksDirector.
        providesEpisodeDataProvider = BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(bookmarksDirectorProvider);
      }

      /**
       * This entry point delegates all member injection to injectBookmarksView.
       */
      @Override
      public void inject(BookmarksView view) {
        injectBookmarksView(view);
      }
    }
  }
}
