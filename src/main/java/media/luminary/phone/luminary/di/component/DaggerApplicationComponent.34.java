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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.categories.CategoryFragment;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView;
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
import media.luminary.phone.luminary.views.recyclerview.widget.WidgetListAdapterFactory;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Root of the object graph. It holds one subcomponent factory provider for each activity and
 * service it can inject. Nested classes below reach these through DaggerApplicationComponent.this,
 * so each inner scope sees every binding of the scopes around it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These eight application-level providers make up the first eight entries of every injector map
   * built in the nested scopes. An activity or service without a provider here cannot be injected
   * by class lookup.
   */
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>
      albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>
      appActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>
      playerServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
      queueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  /**
   * Scope created for one SettingsActivity. Its fragment and view factory providers belong to this
   * instance, so two settings activities do not share them.
   */
  private final class SettingsActivitySubcomponentImpl implements
      ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * Fragment and view factories of this scope. Inner subcomponents read them through
     * SettingsActivitySubcomponentImpl.this, so the fields are part of the contract with the
     * nested classes.
     */
    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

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

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>
        musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>
        myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>
        originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>
        playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>
        premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>
        premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>
        publisherDetailFragmentSubcomponentFactoryProvider;

    /**
     * Scope for one ShowDetailsView, nested inside a settings activity scope. It adds the episode
     * list and discovery page factories on top of everything the outer scopes provide.
     */
    private final class ShowDetailsViewSubcomponentImpl implements
        FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
      /**
       * Innermost scope, for one DiscoveryPageView. It is the only level that registers the
       * carousel and grid widget factories, so only injectors built here can inject those widgets.
       */
      private final class DiscoveryPageViewSubcomponentImpl implements
          ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent {
        /**
         * Builds the class-to-factory map from all four enclosing levels. A fresh map is built on
         * every call and nothing is cached.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The capacity 49 matches the entry count: 8 application entries, 37 from the settings
          // activity, 2 from show details and 2 from this scope. Adding or removing a put below
          // should keep that number in step. Each key must be a distinct class, which is why the
          // two SearchFragment types appear once under their full package name and once by simple
          // name. The raw Provider casts are needed because each field is typed to its own Factory
          // subtype, and Java generics do not treat Provider of a subtype as a Provider of
          // AndroidInjector.Factory. The carousel and grid entries read fields that initialize
          // assigns. If the map is built before initialize has run, those two entries hold null.
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(49)
              .put(AppActivity.class, (Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider)
              .put(QueueActivity.class, (Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider)
              .put(PlayerService.class, (Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider)
              .put(DownloadService.class, (Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider)
              .put(AlbumDownloadService.class, (Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider)
              .put(MessagingService.class, (Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider)
              .put(EpisodeDetailsView.class, (Provider) SettingsActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider)
              .put(HomeFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider)
              .put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider)
              .put(TrailersDialogFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider)
              .put(CategoryFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider)
              .put(ExclusiveShowsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider)
              .put(SearchPodcastsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider)
              .put(PublisherDetailFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider)
              .put(SearchEpisodesFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider)
              .put(SettingsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
              .put(MyAccountFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider)
              .put(AndroidSubscribersView.class, (Provider) SettingsActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider)
              .put(SwitchPlanDialogView.class, (Provider) SettingsActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider)
              .put(PremiumUpsellDialogFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider)
              .put(PremiumUpsellView.class, (Provider) SettingsActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider)
              .put(ShowDetailsPremiumView.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider)
              .put(ShowDetailsFreeView.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider)
              .put(ShowDetailsView.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider)
              .put(MyShowsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider)
              .put(AutoDownloadSettingsView.class, (Provider) SettingsActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider)
              .put(DownloadSettingsView.class, (Provider) SettingsActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider)
              .put(OriginalsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider)
              .put(SeeMoreGridView.class, (Provider) SettingsActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider)
              .put(SeeMoreListView.class, (Provider) SettingsActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider)
              .put(BookmarksView.class, (Provider) SettingsActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider)
              .put(DownloadsView.class, (Provider) SettingsActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider)
              .put(ContinueListeningListView.class, (Provider) SettingsActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider)
              .put(MusicPlayerFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider)
              .put(PlayerFragmentImpl.class, (Provider) SettingsActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider)
              .put(SearchTabFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider)
              .put(SearchFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2)
              .put(SearchAllShowsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider)
              .put(SearchAllEpisodesFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider)
              .put(SearchResultFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider)
              .put(ShowDetailsSearchFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider)
              .put(EpisodeOptionsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider)
              .put(DownloadsFragment.class, (Provider) SettingsActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider)
              .put(EpisodeListRecyclerView.class, (Provider) ShowDetailsViewSubcomponentImpl.this.episodeListRecyclerViewSubcomponentFactoryProvider)
              .put(DiscoveryPageView.class, (Provider) ShowDetailsViewSubcomponentImpl.this.discoveryPageViewSubcomponentFactoryProvider)
              .put(CarouselWidgetView.class, (Provider) carouselWidgetViewSubcomponentFactoryProvider)
              .put(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView.class, (Provider) gridWidgetViewSubcomponentFactoryProvider)
              .build();
        }

        /**
         * Wraps the map in a dispatcher that picks the factory by the exact class of the object it
         * is asked to inject. Nothing else is registered by name, because the second map passed in
         * is always empty.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          // Each call rebuilds the full 49-entry map. Callers that keep the returned injector
          // avoid paying for that again.
          return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Hands the widget adapter an injector that can reach widget subcomponents. Only this
         * scope registers the carousel and grid widgets, which is why the adapter factory comes
         * from here.
         */
        private WidgetListAdapterFactory widgetListAdapterFactory() {
          // The features value is fetched from the application-level provider on every call rather
          // than stored. Each adapter factory therefore gets whatever that provider returns at the
          // moment it is built.
          return new WidgetListAdapterFactory(dispatchingAndroidInjectorOfObject(), DaggerApplicationComponent.this.providesFeaturesProvider.get());
        }

        /**
         * Sets the two widget factory providers read by the map above, so this must run before any
         * injector or adapter factory is built in this scope.
         */
        private void initialize(final DiscoveryPageView view) {
          // Every get() returns a new factory instance, so two carousel widgets never share a
          // factory object.
          carouselWidgetViewSubcomponentFactoryProvider = new Provider<ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory>() {
            @Override
            public ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory get() {
              return new SDDPDM_PCWV_CarouselWidgetViewSubcomponentFactory();
            }
          };
          // Same pattern as the carousel provider. Each get() returns a new grid factory and
          // nothing is reused between calls.
          gridWidgetViewSubcomponentFactoryProvider = new Provider<ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory>() {
            @Override
            public ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory get() {
              return new SDDPDM_PGWV_GridWidgetViewSubcomponentFactory();
            }
          };
        }

        /**
         * Entry point used when a DiscoveryPageView asks to be injected. The work is done by
         * injectDiscoveryPageView.
         */
        @Override
        public void inject(DiscoveryPageView view) {
          injectDiscoveryPageView(view);
        }
      }
    }
  }
}
