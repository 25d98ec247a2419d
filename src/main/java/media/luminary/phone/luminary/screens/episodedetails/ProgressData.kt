/*
 * Wraps one integer progress value for the view's renderProgressData call.
 */
package media.luminary.phone.luminary.screens.episodedetails

data class ProgressData(val progress: Int)
