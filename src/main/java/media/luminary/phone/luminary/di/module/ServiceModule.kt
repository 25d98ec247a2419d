/*
 * Registers Android services with Dagger's Android injector, so each service can inject itself
 * through its own generated subcomponent.
 */
package media.luminary.phone.luminary.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.audioplayer.di.PlayerServiceModule
import media.luminary.audioplayer.di.scope.PlayerServiceScope
import media.luminary.audioplayer.services.PlayerService
import media.luminary.phone.luminary.services.MessagingService
import media.luminary.services.AlbumDownloadService
import media.luminary.services.DownloadService

@Module
abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract fun contributeDownloadServiceInjector(): DownloadService

    @ContributesAndroidInjector
    abstract fun contributeAlbumDownloadServiceInjector(): AlbumDownloadService

    /**
     * The scope annotation and the listed module apply only to PlayerService's generated
     * subcomponent, so PlayerServiceScope bindings are cached once per injected service.
     */
    @PlayerServiceScope
    @ContributesAndroidInjector(
        modules = [
            PlayerServiceModule::class
        ]
    )
    abstract fun contributePlayerServiceInjector(): PlayerService

    @ContributesAndroidInjector
    abstract fun contributeMessagingService(): MessagingService
}
