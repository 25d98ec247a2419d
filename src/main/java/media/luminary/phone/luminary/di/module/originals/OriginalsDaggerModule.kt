/*
 * Builds the dependency graph for the Originals screen from the injected OriginalsFragment. The
 * nested object derives the fragment's NavController, host activity and base-class view from that
 * one fragment instance, and it creates one DiscoveryPageDirector and one set of lifecycle
 * messenger interfaces per FragmentScope component. WidgetsDaggerModule comes in through includes,
 * so any component that installs this module also gets the widget bindings. The abstract method
 * adds an injector for DiscoveryPageViewFullScreen as a child of that component, which lets the
 * full-screen view share the fragment-scoped director.
 */
package media.luminary.phone.luminary.di.module.originals

import android.net.wifi.WifiManager

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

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
import media.luminary.phone.luminary.screens.originals.OriginalsFragment
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository

@Module(
    includes = [
        OriginalsDaggerModule.ProvidesModule::class,
        WidgetsDaggerModule::class
    ]
)
abstract class OriginalsDaggerModule {

    @Module
    object ProvidesModule {
        @Provides
        @JvmStatic
        fun providesNavController(fragment: OriginalsFragment): NavController {
            // This binding is unscoped, so Dagger calls findNavController on each request, and
            // that call throws IllegalStateException if the fragment is not hosted by a NavHost.
            return fragment.findNavController()
        }

        @Provides
        @JvmStatic
        fun providesFragment(fragment: OriginalsFragment): BaseOfflineFullScreenFragment {
            // This is an upcast only, so anything that asks for BaseOfflineFullScreenFragment
            // receives this same OriginalsFragment.
            return fragment
        }

        @Provides
        @JvmStatic
        fun providesFragmentActivity(fragment: OriginalsFragment): FragmentActivity? {
            // The result is nullable because Fragment.activity is null while the fragment is
            // detached, and the value is read at the moment of injection.
            return fragment.activity
        }

        /**
         * Scoping keeps one director per fragment component. wifiStrength comes as a Provider so
         * that the director reads a current value on each get() instead of a number fixed at
         * construction.
         */
        @Provides
        @JvmStatic
        @FragmentScope
        fun providesDiscoveryPageDirector(
            discoveryDataRepository: DiscoveryDataRepository,
            widgetDataRepository: WidgetDataRepository,
            coroutineDispatcher: CoroutineDispatcher,
            @Named("wifiStrength")
            wifiStrength: Provider<Int>,
            wifiManager: WifiManager
        ): DiscoveryPageDirector {
            return DiscoveryPageDirector(
                discoveryDataRepository = discoveryDataRepository,
                widgetDataRepository = widgetDataRepository,
                coroutineDispatcher = coroutineDispatcher,
                wifiStrength = wifiStrength,
                wifiManager = wifiManager
            )
        }

        /**
         * The sender and listener bindings are scoped separately, so they are the same object only
         * if FragmentLifecycleMessenger itself comes from a single scoped instance.
         */
        @Provides
        @FragmentScope
        fun providesFragmentLifeCycleSender(fragmentLifecycleMessenger: FragmentLifecycleMessenger): IFragmentLifeCycleSender {
            return fragmentLifecycleMessenger
        }

        @Provides
        @FragmentScope
        fun providesFragmentLifeCycleListener(fragmentLifecycleMessenger: FragmentLifecycleMessenger): IFragmentLifeCycleListener {
            return fragmentLifecycleMessenger
        }

    }

    /**
     * Dagger generates a subcomponent for DiscoveryPageViewFullScreen whose parent is the
     * component installing this module, giving the view access to the fragment-scoped bindings
     * above.
     */
    @ContributesAndroidInjector
    abstract fun providesDiscoveryPageViewFullScreen(): DiscoveryPageViewFullScreen
}
