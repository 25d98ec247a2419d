/*
 * Suspending extension that returns the store's last played item.
 */
package media.luminary.phone.luminary.screens

import media.luminary.mediaStore
internal suspend fun BasePlayerActivity.lastPlayedItem() = application.mediaStore.lastPlayed()
