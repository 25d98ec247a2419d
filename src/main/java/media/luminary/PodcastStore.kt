/*
 * Defines a store that flips a podcast's library membership and notification setting, first on the
 * server through the injected Single-returning functions and then in the local database and
 * preferences. Each toggle reads the podcast's current flags and sends the opposite state. A
 * remote call is awaited before any local write, so a failed request leaves the local state
 * unchanged. Adding a podcast with notifications off also turns them on, both remotely and
 * locally.
 */
package media.luminary

import io.reactivex.Single

import media.luminary.client.model.PodcastAttrs
import media.luminary.client.model.UserAddPodcast
import media.luminary.client.model.UserPodcastSuccessResult
import media.luminary.client.model.UserPodcastUpdateResult
import media.luminary.core.Database
import media.luminary.persistence.Preferences

/**
 * Each toggle takes the state held in the passed item as the current state and writes its
 * opposite.
 */
interface PodcastStore {
    suspend fun togglePodcastAddedToLibrary(
        podcast: PodcastItem
    )

    suspend fun togglePodcastNotifications(
        podcast: PodcastItem
    )

    companion object {
        // Builds the store from a database, preferences and the three remote calls, so tests can
        // supply fakes in place of network calls.
        operator fun invoke(
            db: Database,
            preferences: Preferences,
            addToLibrary: (UserAddPodcast) -> Single<UserPodcastSuccessResult>,
            removeFromLibrary: (String) -> Single<UserPodcastSuccessResult>,
            updateLibraryPodcast: (String, PodcastAttrs) -> Single<UserPodcastUpdateResult>
        ): PodcastStore = object : PodcastStore {

            override suspend fun togglePodcastAddedToLibrary(podcast: PodcastItem) {
                // Captured once, so every later step sees the same starting state even after the
                // database row changes.
                val addedToLibrary = podcast.isAddedToLibrary
                val addOrRemove = if (addedToLibrary) {
                    // A podcast already in the library must carry its user-podcast uuid, or the !!
                    // throws before any request is sent.
                    removeFromLibrary(podcast.userPodcastUuid!!)
                } else {
                    addToLibrary(UserAddPodcast(podcast.id))
                }
                addOrRemove
                    .retryWithBackoff(3, 1000L)
                    .effectTap { result ->
                                // Turn notifications on remotely when adding
                                // a podcast whose notifications are off
                                if (
                                    !addedToLibrary &&
                                    !podcast.isNotificationsEnabled
                                ) {
                                    // The copy takes the uuid from the add result, because the
                                    // item passed in has no uuid yet when it is being added.
                                    toggleRemotePodcastNotifications(
                                        podcast.copy(
                                            userPodcastUuid = result.uuid
                                        )
                                    )
                                }
                            }
                    .effectMap { result ->
                        db.transaction {
                            // Written inside the transaction with the uuid and counter changes, so
                            // the row ends up fully updated or not at all.
                            db.podcastItemQueries.setIsAddedToLibrary(
                                !addedToLibrary,
                                podcast.id
                            )
                            // Removing lowers the podcast count kept in preferences, and adding
                            // raises it, for example 5 becomes 4 or 6.
                            if (addedToLibrary) {
                                preferences.totalMyPodcasts =
                                    preferences.totalMyPodcasts - 1
                            } else {
                                // Stores the uuid returned by the server so later remove and
                                // notification calls can find this podcast.
                                db.podcastItemQueries.setUserPodcastUuid(
                                    result.uuid,
                                    podcast.id
                                )
                                preferences.totalMyPodcasts =
                                    preferences.totalMyPodcasts + 1
                                // Store notifications as enabled locally
                                if (!podcast.isNotificationsEnabled) {
                                    // This branch runs only when notifications are off, so the
                                    // value written is always true.
                                    db.podcastItemQueries.setIsNotificationEnabled(
                                        !podcast.isNotificationsEnabled,
                                        podcast.id
                                    )
                                }
                            }
                        }
                    }
                    .await()
            }

            // The remote update comes first; if it throws, the local flag is not changed.
            override suspend fun togglePodcastNotifications(podcast: PodcastItem) {
                toggleRemotePodcastNotifications(podcast)
                db.podcastItemQueries.setIsNotificationEnabled(
                    !podcast.isNotificationsEnabled,
                    podcast.id
                )
            }

            private suspend fun toggleRemotePodcastNotifications(
                podcast: PodcastItem
            ) {
                val isNotificationsEnabled = podcast.isNotificationsEnabled
                // Turning notifications on is skipped while push notifications are disabled in the
                // settings, but turning them off is still sent.
                if (
                    !Preferences.setting.pushNotificationEnabled &&
                    !isNotificationsEnabled
                ) {
                    return
                }
                // The request carries the opposite state, so an item with notifications enabled
                // sends false.
                val attrs = PodcastAttrs(!isNotificationsEnabled)
                updateLibraryPodcast(
                    podcast.userPodcastUuid!!,
                    attrs
                )
                    .retryWithBackoff(
                        3,
                        1000L
                    )
                    .await()
            }
        }
    }
}
