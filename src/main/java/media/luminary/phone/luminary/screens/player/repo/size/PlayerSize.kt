/*
 * The three display sizes the player can take, including hidden.
 */
package media.luminary.phone.luminary.screens.player.repo.size

enum class PlayerSize {

    COLLAPSED, EXPANDED, HIDDEN
}
