package media.luminary.audioplayer

import android.app.Application
import media.luminary.phone.luminary.app.App

/**
 * The app's one media controller helper: the singleton that Dagger injects into App.
 */
val Application.playerConnection: MediaControllerHelper
    get() = (this as App).mediaControllerHelper
