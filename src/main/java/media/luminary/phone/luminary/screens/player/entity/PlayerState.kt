/*
 * Sealed player state with exactly three cases, each wrapping the PlayerItem it concerns.
 */
package media.luminary.phone.luminary.screens.player.entity

sealed class PlayerState {

    data class Buffering(val content: PlayerItem): PlayerState()
    data class Playing(val content: PlayerItem): PlayerState()
    data class Paused(val content: PlayerItem): PlayerState()

}
