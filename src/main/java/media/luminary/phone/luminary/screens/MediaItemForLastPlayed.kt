/*
 * Suspending lookup of the store's media item matching the given item's mediaId.
 */
package media.luminary.phone.luminary.screens

import media.luminary.MediaItem
import media.luminary.mediaStore
internal suspend fun BasePlayerActivity.mediaItemForLastPlayed(
        item: MediaItem
) = application.mediaStore.mediaItemWithId(item.mediaId)
