/*
 * Four phases a player's content load can be in, as an enum.
 */
package media.luminary.audioplayer.state

enum class LoadContentState {
    STATE_IDLE, STATE_BUFFERING, STATE_READY, STATE_ENDED
}
