/*
 * Models the six kinds of row an episode list can hold as one closed set of types, so code
 * handling them can match over every case. Each variant keys itself by one string, either its
 * title or its episode UUID, and derives both identity properties from that string.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

sealed class EpisodeItemViewType {

    /**
     * Every variant returns the hashCode of the same string it gives as itemUuid, so ids can
     * collide: a Header titled "A" and an Episode with UUID "A" both get 65.
     */
    abstract val itemId: Int
    /**
     * Holds the raw key string, which is unaffected by the hash collisions that itemId can have.
     */
    abstract val itemUuid: String

    data class Header(
            val title: String,
            val listHeaderItemOnClickListeners: ListHeaderItemOnClickListeners
    ) : EpisodeItemViewType() {
        override val itemId: Int
            get() = title.hashCode()
        override val itemUuid: String
            get() = title
    }

    data class Episode(
            val episodeUuid: String,
            val seasonNumber: Long = 0,
            val episodeData: EpisodeListItemDisplayData,
            val observableData: EpisodeListItemObservableData,
            val episodeOnClickListeners: EpisodeItemOnClickListeners
    ) : EpisodeItemViewType() {
        override val itemId: Int
            get() = episodeUuid.hashCode()
        override val itemUuid: String
            get() = episodeUuid
    }

    data class WidgetEpisode(
            val episodeUuid: String,
            val seasonNumber: Long = 0,
            val episodeData: EpisodeListItemDisplayData,
            val observableData: EpisodeListItemObservableData,
            val episodeOnClickListeners: EpisodeItemOnClickListeners
    ) : EpisodeItemViewType() {
        override val itemId: Int
            get() = episodeUuid.hashCode()
        override val itemUuid: String
            get() = episodeUuid
    }

    data class ContinueListeningEpisode(
            val episodeUuid: String,
            val seasonNumber: Long = 0,
            val episodeData: EpisodeListItemDisplayData,
            val observableData: EpisodeListItemObservableData,
            val episodeOnClickListeners: EpisodeItemOnClickListeners
    ) : EpisodeItemViewType() {
        override val itemId: Int
            get() = episodeUuid.hashCode()
        override val itemUuid: String
            get() = episodeUuid
    }

    /**
     * Unlike Header, it carries only a title and no click listeners.
     */
    data class SectionHeader(val title: String) : EpisodeItemViewType() {
        override val itemId: Int
            get() = title.hashCode()
        override val itemUuid: String
            get() = title

    }

    /**
     * Has the same fields as Episode, but as a separate data class it never equals an Episode,
     * even though their itemId values can match.
     */
    data class MusicTrack(
            val episodeUuid: String,
            val seasonNumber: Long = 0,
            val episodeData: EpisodeListItemDisplayData,
            val observableData: EpisodeListItemObservableData,
            val episodeOnClickListeners: EpisodeItemOnClickListeners
    ) : EpisodeItemViewType() {
        override val itemId: Int
            get() = episodeUuid.hashCode()
        override val itemUuid: String
            get() = episodeUuid
    }
}
