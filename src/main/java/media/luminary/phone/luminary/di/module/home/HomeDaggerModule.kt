/*
 * Supplies Dagger bindings for the home screen, where the injected HomeFragment is the source of
 * the NavController, the host activity and the offline base-fragment binding.
 * @ContributesAndroidInjector makes Dagger generate an injector so DiscoveryPageViewFullScreen can
 * be member-injected. The discovery director and the two lifecycle interfaces are @FragmentScope,
 * so each is created once per fragment component and then reused. The other bindings are unscoped
 * and are re-evaluated on every injection.
 */
package media.luminary.phone.luminary.di.module.home

import android.net.wifi.WifiManager

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

import media.luminary.home.DiscoveryDataRepository
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageViewFullScreen
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository

@Module(includes = [HomeDaggerModule.ProvidesModule::class, WidgetsDaggerModule::class])
abstract class HomeDaggerModule {
    /**
     * Dagger never calls this method; its return type only names the class that gets a generated
     * subcomponent and injector.
     */
    @ContributesAndroidInjector
    abstract fun providesDiscoveryPageViewFullScreen(): DiscoveryPageViewFullScreen

    @Module
    object ProvidesModule {
        /**
         * findNavController throws if the fragment is not hosted by a NavHost, so only inject this
         * once the fragment is attached to the navigation graph.
         */
        @Provides
        fun providesNavController(fragment: HomeFragment): NavController = fragment.findNavController()

        /**
         * The argument order differs from the parameter order: the dispatcher goes second and the
         * widget repository third, matching the director's constructor. wifiStrength is a
         * Provider, so the director can read a fresh value on each get().
         */
        @Provides
        @FragmentScope
        fun providesDiscoveryPageDirector(
            discoveryDataRepository: DiscoveryDataRepository,
            widgetDataRepository: WidgetDataRepository,
            coroutineDispatcher: CoroutineDispatcher,
            @Named("wifiStrength")
            wifiStrength: Provider<Int>,
            wifiManager: WifiManager
        ): DiscoveryPageDirector = DiscoveryPageDirector(
            discoveryDataRepository,
            coroutineDispatcher,
            widgetDataRepository,
            wifiStrength,
            wifiManager
        )

        /**
         * Hands out the same HomeFragment under its base type, so code that asks for
         * BaseOfflineFullScreenFragment receives this fragment.
         */
        @Provides
        fun providesBaseOfflineFullScreenFragment(fragment: HomeFragment): BaseOfflineFullScreenFragment {
            return fragment
        }

        /**
         * This is nullable because Fragment.activity is null until the fragment is attached, and
         * it is read at injection time.
         */
        @Provides
        fun providesFragmentActivity(fragment: HomeFragment): FragmentActivity? =
            fragment.activity

        /**
         * The sender and listener bindings are both backed by FragmentLifecycleMessenger, and each
         * is cached once per fragment scope.
         */
        @Provides
        @FragmentScope
        fun providesFragmentLifeCycleSender(fragmentLifecycleMessenger: FragmentLifecycleMessenger): IFragmentLifeCycleSender =
            fragmentLifecycleMessenger

        @Provides
        @FragmentScope
        fun providesFragmentLifeCycleListener(fragmentLifecycleMessenger: FragmentLifecycleMessenger): IFragmentLifeCycleListener =
            fragmentLifecycleMessenger
    }
}
