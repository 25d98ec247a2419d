/*
 * Models the two kinds of home item, podcasts with a listening status and playable episodes. They
 * share a sealed base, so a `when` over them is exhaustive.
 */
package media.luminary.home

import java.util.Objects
import media.luminary.MediaId

sealed class HomeItem {
    abstract val uuid: String
    abstract val title: String
    abstract val imageUrl: String
    abstract val isPremium: Boolean
    abstract val sectionId: SectionId

    /**
     * Recomputed on each read from uuid and sectionId. The same uuid in two sections yields
     * different ids, and unequal pairs can still collide.
     */
    val itemId: Int
        get() = Objects.hash(uuid, sectionId)

    data class Podcast(
        override val uuid: String,
        override val title: String,
        override val imageUrl: String,
        override val isPremium: Boolean,
        val status: ContinueListeningStatus,
        override val sectionId: SectionId
    ) : HomeItem()

    data class Episode(
        override val uuid: String,
        val mediaUrl: String,
        val author: String?,
        override val title: String,
        override val imageUrl: String,
        override val isPremium: Boolean,
        override val sectionId: SectionId
    ) : HomeItem() {
        // Declared in the body, so it is left out of equals, hashCode and copy's parameters. copy
        // rebuilds it from the new uuid.
        val id: MediaId = MediaId(uuid)
    }
}
