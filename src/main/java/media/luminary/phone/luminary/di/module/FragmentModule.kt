/*
 * Registers, for each listed screen type, a Dagger-generated subcomponent that builds its
 * injector. The methods are never called, since Dagger reads their signatures at compile time,
 * hence the unused suppression. Each subcomponent binds the instance being injected, installs the
 * modules named in its annotation and inherits the parent's bindings, so those modules can take
 * the screen itself as a parameter. Methods marked @FragmentScope make their subcomponent scoped,
 * so scoped bindings are single per injected screen. Unmarked ones cannot install modules holding
 * scoped bindings. Adding a screen means adding an abstract method here with its module list.
 */
package media.luminary.phone.luminary.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule
import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule
import media.luminary.phone.luminary.di.module.music.MusicPlayerDaggerModule
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule
import media.luminary.phone.luminary.di.module.player.PlayerDaggerModule
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsPremiumDaggerModule
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule
import media.luminary.phone.luminary.di.module.seemoreroute.continuelistening.ContinueListeningListDaggerModule
import media.luminary.phone.luminary.di.module.seemoreroute.grid.SeeMoreGridDaggerModule
import media.luminary.phone.luminary.di.module.seemoreroute.list.SeeMoreListDaggerModule
import media.luminary.phone.luminary.di.module.settings.download.AndroidSubscribersViewDaggerModule
import media.luminary.phone.luminary.di.module.settings.download.AutoDownloadSettingsDaggerModule
import media.luminary.phone.luminary.di.module.settings.download.DownloadSettingsDaggerModule
import media.luminary.phone.luminary.di.module.settings.download.SwitchPlanDialogViewDaggerModule
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.screens.categories.CategoryFragment
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment
import media.luminary.phone.luminary.screens.episodeoptions.di.EpisodeOptionsDaggerModule
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment
import media.luminary.phone.luminary.screens.myshows.downloads.di.DownloadsDaggerModule
import media.luminary.phone.luminary.screens.originals.OriginalsFragment
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment
import media.luminary.phone.luminary.screens.podcast.search.di.ShowDetailsSearchDaggerModule
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView
import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment
import media.luminary.phone.luminary.screens.search.di.SearchAllEpisodesDaggerModule
import media.luminary.phone.luminary.screens.search.di.SearchAllShowsDaggerModule
import media.luminary.phone.luminary.screens.search.di.SearchDaggerModule
import media.luminary.phone.luminary.screens.search.di.SearchResultDaggerModule
import media.luminary.phone.luminary.screens.search.di.SearchTabDaggerModule
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment
import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment
import media.luminary.phone.luminary.screens.search_old.SearchFragment
import media.luminary.phone.luminary.screens.search_old.SearchPodcastsFragment
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView
import media.luminary.phone.luminary.screens.settings.SettingsFragment
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView
import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment

@Suppress("unused")
@Module
abstract class FragmentModule {

    /**
     * Home gets its own scoped graph from HomeDaggerModule. The order of annotations on these
     * methods does not matter to Dagger.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [HomeDaggerModule::class]
    )
    abstract fun contributeHomeNewFragment(): HomeFragment

    /**
     * MyShowsDaggerModule is installed without a scope, so its bindings must stay unscoped and are
     * created anew on each request.
     */
    @ContributesAndroidInjector(modules = [MyShowsDaggerModule::class])
    abstract fun contributesMyShowsFragment(): MyShowsFragment


    /**
     * The three search_old screens get bare injectors: only the instance itself and the parent
     * graph's bindings are available to them.
     */
    @ContributesAndroidInjector
    abstract fun contributeSearchFragment(): SearchFragment

    @ContributesAndroidInjector
    abstract fun contributesSearchEpisodesFragment(): SearchEpisodesFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchPodcastsFragment(): SearchPodcastsFragment

    @ContributesAndroidInjector
    abstract fun contributesCategoryFragment(): CategoryFragment

    /**
     * The free and premium show-details screens share ShowDetailsDaggerModule and each add a
     * variant module. Each gets its own subcomponent, so the shared bindings are built separately
     * per screen.
     */
    @ContributesAndroidInjector(modules = [ShowDetailsDaggerModule::class,
        ShowDetailsFreeDaggerModule::class])
    @FragmentScope
    abstract fun contributesShowDetailsFreeView(): ShowDetailsFreeView

    @ContributesAndroidInjector(modules = [ShowDetailsDaggerModule::class,
        ShowDetailsPremiumDaggerModule::class])
    @FragmentScope
    abstract fun contributesShowDetailsPremiumView(): ShowDetailsPremiumView

    /**
     * Player and music player each get a scoped graph, so their scoped objects are single per
     * injected fragment.
     */
    @ContributesAndroidInjector(modules = [PlayerDaggerModule::class])
    @FragmentScope
    abstract fun contributesPlayerFragment(): PlayerFragmentImpl

    @ContributesAndroidInjector(modules = [MusicPlayerDaggerModule::class])
    @FragmentScope
    abstract fun contributesMusicPlayerFragment(): MusicPlayerFragment

    /**
     * This dialog fragment and PremiumUpsellView below are separate types with separate injectors.
     * Only the view gets PremiumUpsellDaggerModule, which supplies its NavController, its screen
     * name and its director binding.
     */
    @ContributesAndroidInjector
    abstract fun contributesPremiumUpsellDialogFragment(): PremiumUpsellDialogFragment

    /**
     * PremiumUpsellDaggerModule sits in this package, so it needs no import.
     */
    @ContributesAndroidInjector(modules = [PremiumUpsellDaggerModule::class])
    @FragmentScope
    abstract fun contributesOnBoardingPremiumUpsellView(): PremiumUpsellView

    @ContributesAndroidInjector(modules = [OriginalsDaggerModule::class])
    @FragmentScope
    abstract fun contributesOriginalsView(): OriginalsFragment

    /**
     * DownloadsView from downloads.old and DownloadsFragment further down are distinct types with
     * distinct modules.
     */
    @ContributesAndroidInjector(modules = [DownloadDaggerModule::class])
    @FragmentScope
    abstract fun contributesDownloadsView(): DownloadsView

    @ContributesAndroidInjector(modules = [BookmarkDaggerModule::class])
    @FragmentScope
    abstract fun contributesBookmarksView(): BookmarksView

    @ContributesAndroidInjector
    abstract fun contributesExclusiveShowsFragment(): ExclusiveShowsFragment

    /**
     * The three see-more screens each pair one view with one module under its own scoped
     * subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ContinueListeningListDaggerModule::class])
    abstract fun contributesContinueListeningListView(): ContinueListeningListView

    @FragmentScope
    @ContributesAndroidInjector(modules = [SeeMoreGridDaggerModule::class])
    abstract fun contributesSeeMoreGridView(): SeeMoreGridView

    @FragmentScope
    @ContributesAndroidInjector(modules = [SeeMoreListDaggerModule::class])
    abstract fun contributesSeeMoreListView(): SeeMoreListView

    @ContributesAndroidInjector(modules = [DownloadsDaggerModule::class])
    @FragmentScope
    abstract fun contributesDownloadsFragment(): DownloadsFragment

    @ContributesAndroidInjector
    abstract fun contributePublisherDetailFragment(): PublisherDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesMyAccountFragment(): MyAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeTrailersDialogFragment(): TrailersDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesSettingsFragment(): SettingsFragment

    /**
     * Installed without a scope even though it has a module, so SwitchPlanDialogViewDaggerModule
     * must keep its bindings unscoped or Dagger rejects the graph.
     */
    @ContributesAndroidInjector(modules = [SwitchPlanDialogViewDaggerModule::class])
    abstract fun contributesSwitchPlanDialogView(): SwitchPlanDialogView

    @ContributesAndroidInjector(modules = [AndroidSubscribersViewDaggerModule::class])
    @FragmentScope
    abstract fun contributesAndroidSubscribersView(): AndroidSubscribersView

    @ContributesAndroidInjector(modules = [ShowDetailsSearchDaggerModule::class])
    @FragmentScope
    abstract fun contributesShowDetailsSearchFragment(): ShowDetailsSearchFragment

    /**
     * Fully qualified because the search_old SearchFragment is imported under the same simple
     * name. This method name differs by one letter from contributeSearchFragment above, and both
     * must stay distinct.
     */
    @ContributesAndroidInjector(modules = [SearchDaggerModule::class])
    @FragmentScope
    abstract fun contributesSearchFragment(): media.luminary.phone.luminary.screens.search.SearchFragment

    /**
     * The tab, result, all-shows and all-episodes screens are sibling subcomponents of
     * SearchFragment's, not children, so none of them shares its scoped instances.
     */
    @ContributesAndroidInjector(modules = [SearchTabDaggerModule::class])
    @FragmentScope
    abstract fun contributesSearchTabFragment(): SearchTabFragment

    @ContributesAndroidInjector(modules = [SearchResultDaggerModule::class])
    @FragmentScope
    abstract fun contributesSearchResultFragment(): SearchResultFragment

    @ContributesAndroidInjector(modules = [SearchAllShowsDaggerModule::class])
    @FragmentScope
    abstract fun contributesSearchAllShowsFragment(): SearchAllShowsFragment

    @ContributesAndroidInjector(modules = [SearchAllEpisodesDaggerModule::class])
    @FragmentScope
    abstract fun contributesSearchAllEpisodesFragment(): SearchAllEpisodesFragment

    /**
     * The download and auto-download settings views each get a scoped graph from their own module.
     */
    @ContributesAndroidInjector(modules = [DownloadSettingsDaggerModule::class])
    @FragmentScope
    abstract fun contributesDownloadSettingsView(): DownloadSettingsView

    @ContributesAndroidInjector(modules = [AutoDownloadSettingsDaggerModule::class])
    @FragmentScope
    abstract fun contributesAutoDownloadSettingsView(): AutoDownloadSettingsView

    /**
     * Unscoped like the switch-plan dialog, so EpisodeDetailsModule is limited to unscoped
     * bindings.
     */
    @ContributesAndroidInjector(modules = [EpisodeDetailsModule::class])
    abstract fun contributeEpisodeDetailsFragment(): EpisodeDetailsView

    @FragmentScope
    @ContributesAndroidInjector(modules = [EpisodeOptionsDaggerModule::class])
    abstract fun contributesEpisodeOptionsFragment(): EpisodeOptionsFragment

    /**
     * ShowDetailsView uses ShowDetailsUnifiedDaggerModule alone, not the ShowDetailsDaggerModule
     * that the free and premium views combine.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ShowDetailsUnifiedDaggerModule::class])
    abstract fun contributesShowDetailsView(): ShowDetailsView
}
