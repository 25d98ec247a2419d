/*
 * Lists play button states; each constant's state string equals its name.
 */
package media.luminary.phone.luminary.screens.episodedetails

enum class PlayButtonStates(val state: String) {
    PLAY("PLAY"),
    PAUSE("PAUSE"),
    BUFFERING("BUFFERING")
}
