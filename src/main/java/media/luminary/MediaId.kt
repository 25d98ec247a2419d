package media.luminary

/**
 * An episode's or show's uuid as the API gives it.
 */
typealias Uuid = String

/**
 * Inline class, so a MediaId is stored as its plain String id.
 */
inline class MediaId(val id: String) {
    companion object {
        val empty = MediaId("")
    }
}
