package media.luminary

/**
 * Inline class, so a MediaId is stored as its plain String id.
 */
inline class MediaId(val id: String) {
    companion object {
        val empty = MediaId("")
    }
}
