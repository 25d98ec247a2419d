package media.luminary.phone.luminary.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyBookmarksFragment;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyPodcastsView;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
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
import media.luminary.phone.luminary.screens.myshows.MyShowsFlowCoordinator;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView;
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
 * Root component. It owns the subcomponent factory providers for the app's activities and
 * services, and the nested activity and fragment subcomponents read them through the outer
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The eight providers here are the application-level entries. Every child injector table copies
   * them, so activities and services stay resolvable from any depth.
   */
  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>
      appActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
      queueActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>
      playerServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>
      albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  /**
   * A non-static inner class, so it can reach the root's providers. It holds the factory providers
   * for every fragment and view injectable under MainActivity.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    /**
     * Each provider below becomes one entry in the fragment-level injector tables. A new field
     * needs a matching put there, or its class cannot be injected from inside a fragment.
     */
    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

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
     * Subcomponent for one MyShowsFragment. On top of everything MainActivity exposes, it adds
     * factories for MyPodcastsView and MyBookmarksFragment and a navigation controller tied to
     * this fragment.
     */
    private final class MyShowsFragmentSubcomponentImpl
        implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent {
      /**
       * Children of this fragment are resolved against the full table, not just its own two
       * entries. So a view hosted inside it can still be injected when its factory lives on the
       * activity or the application.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Builds the class-to-factory table the fragment's dispatching injector looks up by the
        // exact runtime class of whatever asks to be injected. The size hint 48 matches the
        // entries below: 8 application-level activities and services, 38 factories held by the
        // enclosing activity, and 2 owned here. Adding or removing a put means changing the hint
        // to keep them equal.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
            .put(AppActivity.class, (Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
            .put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider)
            .put(QueueActivity.class, (Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider)
            .put(PlayerService.class, (Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider)
            .put(DownloadService.class, (Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider)
            .put(
                AlbumDownloadService.class,
                (Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider)
            .put(
                MessagingService.class, (Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider)
            .put(
                EpisodeDetailsView.class,
                (Provider) MainActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider)
            .put(HomeFragment.class, (Provider) MainActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider)
            .put(
                media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider)
            .put(
                TrailersDialogFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider)
            .put(
                CategoryFragment.class, (Provider) MainActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider)
            .put(
                ExclusiveShowsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider)
            .put(
                SearchPodcastsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider)
            .put(
                PublisherDetailFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider)
            .put(
                SearchEpisodesFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider)
            .put(
                SettingsFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
            .put(
                MyAccountFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider)
            .put(
                AndroidSubscribersView.class,
                (Provider) MainActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider)
            .put(
                SwitchPlanDialogView.class,
                (Provider) MainActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider)
            .put(
                PremiumUpsellDialogFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider)
            .put(
                PremiumUpsellView.class,
                (Provider) MainActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider)
            .put(
                ShowDetailsPremiumView.class,
                (Provider) MainActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider)
            .put(
                ShowDetailsFreeView.class,
                (Provider) MainActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider)
            .put(
                ShowDetailsView.class, (Provider) MainActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider)
            .put(
                MyShowsFragment.class, (Provider) MainActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider)
            .put(
                AutoDownloadSettingsView.class,
                (Provider) MainActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider)
            .put(
                DownloadSettingsView.class,
                (Provider) MainActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider)
            .put(
                OriginalsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider)
            .put(SeeMoreGridView.class, (Provider) MainActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider)
            .put(SeeMoreListView.class, (Provider) MainActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider)
            .put(
                BookmarksView.class, (Provider) MainActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider)
            .put(
                DownloadsView.class, (Provider) MainActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider)
            .put(
                ContinueListeningListView.class,
                (Provider) MainActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider)
            .put(
                MusicPlayerFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider)
            .put(
                PlayerFragmentImpl.class,
                (Provider) MainActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider)
            .put(
                SearchTabFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider)
            .put(
                SearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2)
            .put(
                SearchAllShowsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider)
            .put(
                SearchAllEpisodesFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider)
            .put(
                SearchResultFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider)
            .put(
                ShowDetailsSearchFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider)
            .put(
                EpisodeOptionsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider)
            .put(
                DownloadsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider)
            .put(
                AppUpdateView.class, (Provider) MainActivitySubcomponentImpl.this.appUpdateViewSubcomponentFactoryProvider)
            .put(MyPodcastsView.class, (Provider) myPodcastsViewSubcomponentFactoryProvider)
            .put(
                MyBookmarksFragment.class,
                (Provider) myBookmarksFragmentSubcomponentFactoryProvider)
            .build();
      }

      /**
       * Builds a new table and a new injector on every call, so each injection of MyShowsFragment
       * gets its own. The second map is empty, so lookups are by class only, never by class name.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      private void initialize(final MyShowsFragment fragment) {
        // These two fields must be assigned before the table is built, because the table reads
        // them when it is built. If inject runs before initialize, null providers go into the
        // table and injecting MyPodcastsView or MyBookmarksFragment fails.
        myPodcastsViewSubcomponentFactoryProvider = new
            Provider<MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent.Factory>() {
          // Returns a new factory on every get; nothing is cached between lookups.
          @Override
          public MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent.Factory get(
              ) {
            return new MyPodcastsViewSubcomponentFactory();}
        };
        myBookmarksFragmentSubcomponentFactoryProvider = new
            Provider<MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent.Factory>() {
          // Like the podcasts provider, this hands out a new factory on every get.
          @Override
          public MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent.Factory get(
              ) {
            return new MyBookmarksFragmentSubcomponentFactory();}
        };
        // Wraps the MyShowsFragment being injected so later bindings can depend on it. The
        // navigation controller provider below takes this provider, so it must be created after
        // it.
        arg0Provider = InstanceFactory.create(fragment);
        // Bound to this MyShowsFragment instance, not to any child fragment. Every coordinator
        // built in this subcomponent navigates through the same parent fragment.
        providesNavControllerProvider =
            MyShowsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
      }

      /**
       * Entry point called by the parent injector. It relies on initialize having run for this
       * same fragment instance.
       */
      @Override
      public void inject(MyShowsFragment fragment) {
        injectMyShowsFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after both members are set.
       */
      private MyShowsFragment injectMyShowsFragment(MyShowsFragment instance) {
        // The android injector goes in first, so the fragment can inject its children as soon as
        // it is attached. The features value is read from the application-level provider each time
        // this runs.
        MyShowsFragment_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjectorOfObject());
        MyShowsFragment_MembersInjector.injectFeatures(
            instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }

      /**
       * Child subcomponent for MyBookmarksFragment. It reuses the parent's navigation controller
       * provider rather than creating its own.
       */
      private final class MyBookmarksFragmentSubcomponentImpl
          implements MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent {
        /**
         * The bookmarks fragment passed here is never stored. Anything this subcomponent builds
         * that needs a fragment gets the enclosing MyShowsFragment instead.
         */
        private MyBookmarksFragmentSubcomponentImpl(MyBookmarksFragment fragment) {}

        /**
         * Not cached. Each call builds a separate coordinator, although all of them share one
         * controller provider.
         */
        private MyShowsFlowCoordinator myShowsFlowCoordinator() {
          // The coordinator receives the provider itself, not a resolved controller. The
          // controller is resolved from the MyShowsFragment when the coordinator calls get, which
          // can be later than construction. Each call builds a new coordinator, but the features
          // value is read at construction.
          return new MyShowsFlowCoordinator(
              MyShowsFragmentSubcomponentImpl.this.providesNavControllerProvider,
              DaggerApplicationComponent.this.providesFeaturesProvider.get());
        }

        /**
         * Entry point for the bookmarks fragment. Its members are filled from this subcomponent
         * and from the enclosing MyShowsFragment subcomponent.
         */
        @Override
        public void inject(MyBookmarksFragment fragment) {
          injectMyBookmarksFragment(fragment);
        }
      }
    }
  }
}
