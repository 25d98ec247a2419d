/*
 * Exposes a podcast store on the Application, built from the app database and preferences plus the
 * user-podcast API calls for adding, removing and updating library podcasts; the file's Java class
 * name is set to PodcastItemKt.
 */
@file:JvmName("PodcastItemKt")

package media.luminary

import android.app.Application
import media.luminary.client.SwaggerApiClient
import media.luminary.persistence.Preferences
import media.luminary.persistence.db
import media.luminary.utils.appLazy

/** The podcast store of the application, created lazily. */
val Application.podcastStore: PodcastStore by appLazy {
  // The library operations are passed as bound method references, so the store calls them as plain
  // functions.
  PodcastStore(
    db = db,
    preferences = Preferences,
    addToLibrary = SwaggerApiClient.userPodcast::addLibraryPodcast,
    removeFromLibrary = SwaggerApiClient.userPodcast::deleteLibraryPodcast,
    updateLibraryPodcast = SwaggerApiClient.userPodcast::updateLibraryPodcast
  )
}
