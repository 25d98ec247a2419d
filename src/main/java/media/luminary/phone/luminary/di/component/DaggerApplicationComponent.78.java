package media.luminary.phone.luminary.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.featureflags.IFeatures;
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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView;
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
 * Root of the injection graph. Activity and service factory providers live here and are shared by
 * every nested subcomponent through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below is a provider of a subcomponent factory for one activity or service. Nested
   * scopes read these fields directly when building their injection maps, so renaming or removing
   * one affects those maps too.
   */
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector
            .AlbumDownloadServiceSubcomponent.Factory>
      albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>
      appActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent
            .Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>
      playerServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent
            .Factory>
      queueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent
            .Factory>
      settingsActivitySubcomponentFactoryProvider;

  /**
   * Scope created per MainActivity. Its fragment and view factory providers are fields here, so
   * every scope nested inside can reach them through the enclosing instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    /**
     * Fragment and view factory providers owned by the main activity scope. The discovery-page map
     * refers to each of them by name.
     */
    private Provider<
            FragmentModule_ContributesAndroidSubscribersView
            .AndroidSubscribersViewSubcomponent
            .Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<
            AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule
            .AppUpdateViewSubcomponent
            .Factory>
        appUpdateViewSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesAutoDownloadSettingsView
            .AutoDownloadSettingsViewSubcomponent
            .Factory>
        autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>
        bookmarksViewSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesCategoryFragment
            .CategoryFragmentSubcomponent
            .Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesContinueListeningListView
            .ContinueListeningListViewSubcomponent
            .Factory>
        continueListeningListViewSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesDownloadSettingsView
            .DownloadSettingsViewSubcomponent
            .Factory>
        downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesDownloadsFragment
            .DownloadsFragmentSubcomponent
            .Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesDownloadsView
            .DownloadsViewSubcomponent
            .Factory>
        downloadsViewSubcomponentFactoryProvider;

    /**
     * The key for this entry is EpisodeDetailsView, although the module type is named after a
     * fragment.
     */
    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent
            .Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesEpisodeOptionsFragment
            .EpisodeOptionsFragmentSubcomponent
            .Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesExclusiveShowsFragment
            .ExclusiveShowsFragmentSubcomponent
            .Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesMusicPlayerFragment
            .MusicPlayerFragmentSubcomponent
            .Factory>
        musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesMyAccountFragment
            .MyAccountFragmentSubcomponent
            .Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesMyShowsFragment
            .MyShowsFragmentSubcomponent
            .Factory>
        myShowsFragmentSubcomponentFactoryProvider;

    /**
     * Registered under OriginalsFragment, although the module type is named after a view.
     */
    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent
            .Factory>
        originalsFragmentSubcomponentFactoryProvider;

    /**
     * Registered under PlayerFragmentImpl, the concrete class. Injecting through a supertype would
     * not find this entry.
     */
    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent
            .Factory>
        playerFragmentImplSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ContributesPremiumUpsellDialogFragment
            .PremiumUpsellDialogFragmentSubcomponent
            .Factory>
        premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    /**
     * Registered under PremiumUpsellView, separate from the dialog fragment entry above it.
     */
    private Provider<
            FragmentModule_ContributesOnBoardingPremiumUpsellView
            .PremiumUpsellViewSubcomponent
            .Factory>
        premiumUpsellViewSubcomponentFactoryProvider;

    /**
     * Scope nested under the main activity for one ShowDetailsView. It holds the discovery-page
     * scope below.
     */
    private final class ShowDetailsViewSubcomponentImpl
        implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
      /**
       * Scope created for one DiscoveryPageView. It is a non-static inner class so that it can
       * read providers from both enclosing subcomponents and from the root component. Its
       * injection map mixes all those levels with the two widget providers it owns.
       */
      private final class DiscoveryPageViewSubcomponentImpl
          implements ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView
              .DiscoveryPageViewSubcomponent {
        /**
         * Keys are Class objects, so a subclass of a listed type does not match its parent's
         * entry.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Builds the class-to-factory table for everything this scope can inject. The table
          // holds exactly 50 entries, which matches the presize of 50; add or remove a put and the
          // number should change with it. The map is rebuilt on every call.
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(50)
              .put(AppActivity.class, appActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
              .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
              .put(QueueActivity.class, queueActivitySubcomponentFactoryProvider)
              .put(PlayerService.class, playerServiceSubcomponentFactoryProvider)
              .put(DownloadService.class, downloadServiceSubcomponentFactoryProvider)
              .put(AlbumDownloadService.class, albumDownloadServiceSubcomponentFactoryProvider)
              .put(MessagingService.class, messagingServiceSubcomponentFactoryProvider)
              .put(
                  EpisodeDetailsView.class,
                  episodeDetailsViewSubcomponentFactoryProvider)
              .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
              .put(
                  media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
                  searchFragmentSubcomponentFactoryProvider)
              .put(TrailersDialogFragment.class, trailersDialogFragmentSubcomponentFactoryProvider)
              .put(CategoryFragment.class, categoryFragmentSubcomponentFactoryProvider)
              .put(ExclusiveShowsFragment.class, exclusiveShowsFragmentSubcomponentFactoryProvider)
              .put(SearchPodcastsFragment.class, searchPodcastsFragmentSubcomponentFactoryProvider)
              .put(PublisherDetailFragment.class, publisherDetailFragmentSubcomponentFactoryProvider)
              .put(SearchEpisodesFragment.class, searchEpisodesFragmentSubcomponentFactoryProvider)
              .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
              .put(MyAccountFragment.class, myAccountFragmentSubcomponentFactoryProvider)
              .put(
                  AndroidSubscribersView.class,
                  androidSubscribersViewSubcomponentFactoryProvider)
              .put(SwitchPlanDialogView.class, switchPlanDialogViewSubcomponentFactoryProvider)
              .put(
                  PremiumUpsellDialogFragment.class,
                  premiumUpsellDialogFragmentSubcomponentFactoryProvider)
              .put(PremiumUpsellView.class, premiumUpsellViewSubcomponentFactoryProvider)
              .put(ShowDetailsPremiumView.class, showDetailsPremiumViewSubcomponentFactoryProvider)
              .put(ShowDetailsFreeView.class, showDetailsFreeViewSubcomponentFactoryProvider)
              .put(ShowDetailsView.class, showDetailsViewSubcomponentFactoryProvider)
              .put(MyShowsFragment.class, myShowsFragmentSubcomponentFactoryProvider)
              .put(
                  AutoDownloadSettingsView.class,
                  autoDownloadSettingsViewSubcomponentFactoryProvider)
              .put(DownloadSettingsView.class, downloadSettingsViewSubcomponentFactoryProvider)
              .put(OriginalsFragment.class, originalsFragmentSubcomponentFactoryProvider)
              .put(SeeMoreGridView.class, seeMoreGridViewSubcomponentFactoryProvider)
              .put(SeeMoreListView.class, seeMoreListViewSubcomponentFactoryProvider)
              .put(BookmarksView.class, bookmarksViewSubcomponentFactoryProvider)
              .put(DownloadsView.class, downloadsViewSubcomponentFactoryProvider)
              .put(
                  ContinueListeningListView.class,
                  continueListeningListViewSubcomponentFactoryProvider)
              .put(MusicPlayerFragment.class, musicPlayerFragmentSubcomponentFactoryProvider)
              .put(PlayerFragmentImpl.class, playerFragmentImplSubcomponentFactoryProvider)
              .put(SearchTabFragment.class, searchTabFragmentSubcomponentFactoryProvider)
              .put(
                  SearchFragment.class, searchFragmentSubcomponentFactoryProvider2)
              .put(SearchAllShowsFragment.class, searchAllShowsFragmentSubcomponentFactoryProvider)
              .put(
                  SearchAllEpisodesFragment.class, searchAllEpisodesFragmentSubcomponentFactoryProvider)
              .put(SearchResultFragment.class, searchResultFragmentSubcomponentFactoryProvider)
              .put(
                  ShowDetailsSearchFragment.class, showDetailsSearchFragmentSubcomponentFactoryProvider)
              .put(EpisodeOptionsFragment.class, episodeOptionsFragmentSubcomponentFactoryProvider)
              .put(DownloadsFragment.class, downloadsFragmentSubcomponentFactoryProvider)
              .put(AppUpdateView.class, appUpdateViewSubcomponentFactoryProvider)
              .put(
                  EpisodeListRecyclerView.class,
                  episodeListRecyclerViewSubcomponentFactoryProvider)
              .put(DiscoveryPageView.class, discoveryPageViewSubcomponentFactoryProvider)
              .put(CarouselWidgetView.class, carouselWidgetViewSubcomponentFactoryProvider)
              .put(
                  media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView.class,
                  gridWidgetViewSubcomponentFactoryProvider)
              .build();
        }

        /**
         * Dispatches injection by the runtime class of the object passed in. An object whose class
         * has no entry in the map cannot be injected through it. The second map is empty, so only
         * the Class-keyed entries take part.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Each call builds a new adapter factory with its own injector and reads the feature flags
         * from the root provider again. The cast fails with ClassCastException if that provider
         * yields something that is not IFeatures.
         */
        private WidgetListAdapterFactory widgetListAdapterFactory() {
          return new WidgetListAdapterFactory(
              dispatchingAndroidInjectorOfObject(),
              (IFeatures) DaggerApplicationComponent.this.providesFeaturesProvider.get());
        }

        /**
         * Must run before mapOfClassOfAndProviderOfAndroidInjectorFactoryOf is called. That method
         * reads carouselWidgetViewSubcomponentFactoryProvider and
         * gridWidgetViewSubcomponentFactoryProvider, which would still be null if it ran first.
         */
        private void initialize(final DiscoveryPageView view) {
          carouselWidgetViewSubcomponentFactoryProvider =
              new Provider<
                  ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView
                      .CarouselWidgetViewSubcomponent
                      .Factory>() {
                @Override
                public
                    ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView
                        .CarouselWidgetViewSubcomponent
                        .Factory
                    get() {
                  // Returns a new factory on every get(). Two carousel views injected in turn do
                  // not share a factory instance.
                  return new SDDPDM_PCWV_CarouselWidgetViewSubcomponentFactory();
                }
              };
          gridWidgetViewSubcomponentFactoryProvider =
              new Provider<
                  ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView
                      .GridWidgetViewSubcomponent
                      .Factory>() {
                @Override
                public
                    ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView
                        .GridWidgetViewSubcomponent
                        .Factory
                    get() {
                  // Returns a new factory on every get(), the same as the carousel provider above.
                  return new SDDPDM_PGWV_GridWidgetViewSubcomponentFactory();
                }
              };
        }

        /**
         * The only entry point for this scope. The view passed here is the one this subcomponent
         * was created for.
         */
        @Override
        public void inject(final DiscoveryPageView view) {
          injectDiscoveryPageView(view);
        }
      }
    }
  }
}
