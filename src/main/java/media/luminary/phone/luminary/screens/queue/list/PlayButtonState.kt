/*
 * The action each row's button offers, with buffering as a third state.
 */
package media.luminary.phone.luminary.screens.queue.list

enum class PlayButtonState {
    BUFFERING,
    PLAY,
    PAUSE,
}
