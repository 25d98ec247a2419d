/*
 * Wires the Dagger graph for the unified show details screen. Values come from the ShowDetailsView
 * fragment's navigation arguments, and the fragment is re-exposed under the types its
 * collaborators ask for. ShowDetailsDirector is registered both as a ViewModel and as the episode
 * list's data source. Navigation uses two NavController bindings: an unnamed one for the episode
 * list coordinator and a named one for ShowDetailsFlowCoordinator. Each reaches its consumer
 * through a Provider, so the lookup is deferred. A child injector is contributed for
 * DiscoveryPageView.
 */
package media.luminary.phone.luminary.di.module.podcastdetails

import android.net.wifi.WifiManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.phelat.navigationresult.BundleFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher
import media.luminary.featureflags.IFeatures
import media.luminary.home.DiscoveryDataRepository
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDirector
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsViewArgs
import media.luminary.phone.luminary.utils.ShareHandler
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository

@Module(
    includes = [
        ShowDetailsUnifiedDaggerModule.ProvidesModule::class,
        EpisodeListDaggerModule::class
    ]
)
abstract class ShowDetailsUnifiedDaggerModule {

    /**
     * Generates a dagger-android subcomponent that injects DiscoveryPageView with
     * ShowDetailsDiscoveryPagesDaggerModule on top of this graph, so it can use parent bindings
     * such as providesDiscoveryPageDirector, which reads wifi strength through Provider<Int> only
     * when it calls get().
     */
    @ContributesAndroidInjector(modules = [ShowDetailsDiscoveryPagesDaggerModule::class])
    abstract fun providesDiscoveryPageRecyclerView(): DiscoveryPageView

    @Binds
    @IntoMap
    @ViewModelKey(ShowDetailsDirector::class)
    abstract fun providesShowDetailsDirector(director: ShowDetailsDirector): ViewModel

    /**
     * Providers live in an object so Dagger calls them without a module instance; the show id and
     * add-to-my-shows flag are read from ShowDetailsViewArgs, and navArgs throws if the fragment
     * has no arguments bundle.
     */
    @Module
    object ProvidesModule {

        // ============================================
        // View Arguments (from navigation)
        // ============================================

        @Provides
        @Named("show_id")
        fun providesShowUuid(fragment: ShowDetailsView) =
            fragment.navArgs<ShowDetailsViewArgs>().value.podCastUuid

        /**
         * Read once per injection, so a holder keeps the value it got and never sees later
         * argument changes.
         */
        @Provides
        @Named("is_add_to_my_shows")
        @JvmStatic
        fun providesIsAddedToMyShows(fragment: ShowDetailsView) =
            fragment.navArgs<ShowDetailsViewArgs>().value.isAddToMyShows

        /**
         * Exposes the fragment's own lifecycle, not its view lifecycle, to consumers of
         * LifecycleOwner.
         */
        @Provides
        fun providesLifeCycleOwner(fragment: ShowDetailsView) = fragment as LifecycleOwner

        // ============================================
        // Episode List
        // ============================================

        @Provides
        fun providesEpisodeDataProvider(director: ShowDetailsDirector): IEpisodeListDataProvider =
            director

        /**
         * Any request for IEpisodeListDataProvider in this graph gets the ShowDetailsDirector. The
         * coordinator takes the unnamed NavController through a Provider, so findNavController
         * runs on each get() rather than at construction; the fourth argument is true here and
         * false in the Continue Listening module.
         */
        @Provides
        fun providesEpisodeListFlowCoordinator(
            fragment: ShowDetailsView,
            navController: Provider<NavController>,
            features: IFeatures
        ): IEpisodeListFlowCoordinator =
            EpisodeListFlowCoordinator(
                fragment,
                navController,
                fragment.getString(R.string.sdp),
                true,
                features
            )

        // ============================================
        // Navigation
        // ============================================

        @Provides
        fun providesBundleFragment(fragment: ShowDetailsView) = fragment as BundleFragment

        /**
         * Unnamed NavController consumed by the episode list coordinator. The cast above requires
         * ShowDetailsView to implement BundleFragment, or injection fails with ClassCastException.
         */
        @Provides
        fun providesNavControllerFragment(fragment: ShowDetailsView) =
            fragment.findNavController()

        /**
         * Snapshot of whether notifications are enabled, taken from the fragment's context at
         * injection time; being unscoped it is recomputed per injection but never updates
         * afterwards, and requireContext throws if the fragment is not attached.
         */
        @Provides
        @Named("areNotificationsEnabled")
        fun providesNotificationManagerCompat(fragment: ShowDetailsView): Boolean =
            NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()

        /**
         * Same lookup as the unnamed binding, so both names resolve to the fragment's host
         * NavController.
         */
        @Provides
        @Named("ShowDetailsViewNavController")
        fun providesNavController(fragment: ShowDetailsView) = fragment.findNavController()

        /**
         * Must run while the fragment is attached, since activity!! throws otherwise; the
         * ShareHandler is built around that activity.
         */
        @Provides
        fun providesShowDetailsFlowCoordinator(
            @Named("ShowDetailsViewNavController") navController: Provider<NavController>,
            fragment: ShowDetailsView,
            features: IFeatures
        ): ShowDetailsFlowCoordinator =
            ShowDetailsFlowCoordinator(
                navController,
                fragment,
                ShareHandler(fragment.activity!!),
                features
            )

        /**
         * Aliases the interface to the concrete coordinator; with neither binding scoped, each
         * request builds a new coordinator and ShareHandler.
         */
        @Provides
        fun providesIShowDetailsFlowCoordinator(
            showDetailsFlowCoordinator: ShowDetailsFlowCoordinator
        ): IShowDetailsFlowCoordinator = showDetailsFlowCoordinator

        /**
         * Scoped to the fragment component, so every injection of the sender within one fragment
         * graph receives the same object.
         */
        @Provides
        @FragmentScope
        fun providesFragmentLifeCycleSender(
            fragmentLifecycleMessenger: FragmentLifecycleMessenger
        ): IFragmentLifeCycleSender = fragmentLifecycleMessenger

        /**
         * Listener side of the same messenger type; it shares an object with the sender only if
         * the FragmentLifecycleMessenger binding yields one instance in this scope.
         */
        @Provides
        @FragmentScope
        fun providesFragmentLifeCycleListener(
            fragmentLifecycleMessenger: FragmentLifecycleMessenger
        ): IFragmentLifeCycleListener = fragmentLifecycleMessenger

        // ============================================
        // Discovery Pages
        // ============================================

        @Provides
        fun providesDiscoveryPageDirector(
            discoveryDataRepository: DiscoveryDataRepository,
            widgetDataRepository: WidgetDataRepository,
            coroutineDispatcher: CoroutineDispatcher,
            @Named("wifiStrength") wifiStrength: Provider<Int>,
            wifiManager: WifiManager
        ): DiscoveryPageDirector =
            DiscoveryPageDirector(
                discoveryDataRepository, coroutineDispatcher, widgetDataRepository, wifiStrength, wifiManager
            )
    }
}
