package media.luminary.phone.luminary.screens.musicplayer.repo

/**
 * The size repository emits these values; none is emitted before the first change.
 */
enum class MusicPlayerSize {
    /**
     * Music player is in collapsed mode ...
     */
    COLLAPSED,

    /**
     * Music player is in expanded mode ...
     */
    EXPANDED,

    /**
     * Music player is hidden
     */
    HIDDEN
}
