/*
 * Declares the child subcomponents of the shows screen. Each contribute method makes Dagger
 * generate a fragment-scoped injector. The podcasts view's injector also installs the podcasts
 * module; the bookmarks injector adds no extra modules. The NavController provided here comes from
 * the shows fragment itself, so that fragment must be inside a navigation host when the controller
 * is resolved.
 */
package media.luminary.phone.luminary.di.module.myshows

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import kotlin.jvm.JvmStatic

import media.luminary.phone.luminary.di.module.mypodcasts.MyPodcastsDaggerModule
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView

@Module(
    includes = [
        MyShowsDaggerModule.ProvidesModule::class
    ]
)
abstract class MyShowsDaggerModule {
    @Module
    internal object ProvidesModule {
        @JvmStatic
        @Provides
        fun providesNavController(fragment: MyShowsFragment): NavController = fragment.findNavController()
    }

    @FragmentScope
    @ContributesAndroidInjector(modules = [MyPodcastsDaggerModule::class])
    abstract fun contributeMyPodcastsView(): MyPodcastsView

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMyBookmarksFragment(): MyBookmarksFragment
}
