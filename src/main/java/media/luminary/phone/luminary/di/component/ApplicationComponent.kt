/*
 * Dagger root component that builds the app's singleton-scoped object graph from the listed
 * modules. AndroidSupportInjectionModule among them enables dagger.android injection. The
 * component is both an AndroidInjector for DaggerApplication and an injector for App. Its Builder
 * takes the Application as a bound instance before build, so modules can depend on the Application
 * without providing it themselves.
 */
package media.luminary.phone.luminary.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication

import javax.inject.Singleton

import media.luminary.audioplayer.di.DownloadModule
import media.luminary.audioplayer.di.MediaControllerModule
import media.luminary.di.module.AutoDownloadsDaggerModule
import media.luminary.di.module.NetworkModule
import media.luminary.featureflags.di.FeatureFlagsModule
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.di.module.ActivityModule
import media.luminary.phone.luminary.di.module.AnalyticsModule
import media.luminary.phone.luminary.di.module.ApplicationModule
import media.luminary.phone.luminary.di.module.AuthModule
import media.luminary.phone.luminary.di.module.DataModule
import media.luminary.phone.luminary.di.module.ServiceModule
import media.luminary.phone.luminary.di.module.SubscriptionDaggerModule
import media.luminary.phone.luminary.di.module.WorkerBindingModule

@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class,
        DataModule::class,
        NetworkModule::class,
        ActivityModule::class,
        ApplicationModule::class,
        AnalyticsModule::class,
        FeatureFlagsModule::class,
        ServiceModule::class,
        AuthModule::class,
        DownloadModule::class,
        MediaControllerModule::class,
        AutoDownloadsDaggerModule::class,
        SubscriptionDaggerModule::class,
        WorkerBindingModule::class]
)
interface ApplicationComponent : AndroidInjector<DaggerApplication> {

    fun inject(application: App)

    @Component.Builder
    interface Builder {
        // @BindsInstance puts the given Application into the graph as a binding, so anything in
        // the graph can inject it.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }

}
