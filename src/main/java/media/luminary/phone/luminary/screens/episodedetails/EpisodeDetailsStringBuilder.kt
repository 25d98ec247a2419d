/*
 * Builds one summary line for an episode by joining a season/track label, a relative release date
 * and a duration or progress text with " | ". Empty parts are dropped, so a missing label never
 * leaves a dangling separator.
 */
package media.luminary.phone.luminary.screens.episodedetails

import android.content.Context
import javax.inject.Inject
import media.luminary.MediaItem
import media.luminary.isCompleted
import media.luminary.phone.luminary.R
import media.luminary.utils.FormatUtils

class EpisodeDetailsStringBuilder @Inject constructor(private val context: Context) {

    fun getPrettySeasonEpisodeReleaseAndDuration(mediaItem: MediaItem): String {
        //show general release date instead of duration if no duration is available
        return if (mediaItem.duration == 0L) {
            val releaseDate = FormatUtils.prettyRelativeDate(mediaItem.releasedAt)
            // This empty string is removed by the filter, so a zero-duration item shows at most
            // the label and the date.
            val duration = ""

            listOfNotNull(mediaItem.getPrettySeasonEpisode(), releaseDate, duration)
                .filter { it.isNotEmpty() }
                .joinToString(separator = " | ")
        } else {
            val duration = mediaItem.prettyDuration(context)
            val releaseDate = FormatUtils.prettyRelativeDate(mediaItem.releasedAt)

            listOfNotNull(mediaItem.getPrettySeasonEpisode(), releaseDate, duration)
                .filter { it.isNotEmpty() }
                .joinToString(separator = " | ")
        }
    }

    private fun MediaItem.getPrettySeasonEpisode(): String {
        // Example: seasonNumber 2 and trackNumber 5 give "S2 5". If either number is 0, the result
        // is "", which the caller filters out.
        return if (seasonNumber != 0L && trackNumber != 0L) {
            "S${seasonNumber} ${trackNumber}"
        } else {
            ""
        }
    }

    private fun MediaItem.prettyDuration(context: Context, runtime: Long = duration): String =
        when {
            // Order matters: a completed item shows the played text even when progress > 0.
            // Otherwise, duration 3600 with progress 600 formats the remaining 3000.
            isCompleted() -> context.getString(R.string.played)
            progress > 0 -> getPrettyRemaining(context = context)
            else -> FormatUtils.prettyDuration(runtime)
        }

    private fun MediaItem.getPrettyRemaining(context: Context): String =
        context.getString(
            R.string.left,
            FormatUtils.prettyDuration(duration - progress)
        )
}
