/*
 * Closed set of user playback commands: Play and Pause.
 */
package media.luminary.audioplayer

sealed class UserAction {
    object Play : UserAction() {}
    object Pause: UserAction() {}
}
