/*
 * Repeat modes, cycled from off to all to one, then back to off.
 */
package media.luminary.datastore.playback

enum class RepeatState {
    TURN_OFF,
    REPEAT_ALL,
    REPEAT_ONE;

    fun nextState() = when (this) {
        TURN_OFF -> REPEAT_ALL
        REPEAT_ALL -> REPEAT_ONE
        REPEAT_ONE -> TURN_OFF
    }
}
