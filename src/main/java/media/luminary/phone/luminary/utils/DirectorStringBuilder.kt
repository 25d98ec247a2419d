/*
 * Builds display strings from app resources through a single injected Context, so callers need no
 * Context of their own. These include durations, relative release dates, season and episode
 * labels, and plurals. getPrettyReleaseAndDuration joins FormatUtils' relative date with
 * prettyDuration. prettyDuration chooses between "played", time remaining and full length.
 * Completion comes from LastPositionHeardDataRepository unless the caller supplies it. Most other
 * methods are thin wrappers over getString and getQuantityString.
 */
package media.luminary.phone.luminary.utils

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.phone.luminary.R
import media.luminary.utils.FormatUtils
import org.threeten.bp.LocalDateTime

/**
 * Injectable Builder for strings that helps minimize direct context references.
 * Designed to be usable in directors safely.
 */
@Singleton
class DirectorStringBuilder @Inject constructor(
    private val context: Context
) {
    /**
     * With a duration of 0 only the relative date is returned; if the relative date is empty, only
     * the duration text is returned.
     */
    fun getPrettyReleaseAndDuration(progress: Long, duration: Long, releasedAt: LocalDateTime, isCompleted: Boolean? = null): String =
        if (duration == 0L) {
            FormatUtils.prettyRelativeDate(releasedAt)
        } else {
            val prettyDuration = prettyDuration(duration, progress, isCompleted)
            val prettyReleaseDate = FormatUtils.prettyRelativeDate(releasedAt)
            if (prettyReleaseDate.isEmpty()) {
                prettyDuration
            } else {
                context.getString(R.string.release_date_duration, prettyReleaseDate, prettyDuration)
            }
        }

    /**
     * The ?: recomputes completion when null is passed explicitly, as
     * getPrettyReleaseAndDuration's default does. Example: duration 3600, progress 600, not
     * completed gives "left" with FormatUtils.prettyDuration(3000). A progress of 0 shows the full
     * length.
     */
    fun prettyDuration(duration: Long, progress: Long, isCompleted: Boolean? = LastPositionHeardDataRepository.isMediaCompleted(progress, duration)): String = when {
        isCompleted ?: LastPositionHeardDataRepository.isMediaCompleted(progress, duration) -> context.getString(R.string.played)
        progress > 0 -> getPrettyRemaining(duration, progress)
        else -> FormatUtils.prettyDuration(duration)
    }

    private fun getPrettyRemaining(duration: Long, progress: Long): String = context.getString(R.string.left, FormatUtils.prettyDuration(duration - progress))

    fun getSeasonNumberString(season: String): String {
        val str = context.getString(R.string.season_num)
        // toInt throws NumberFormatException if the season text is not an integer.
        return String.format(str, season.toInt())
    }

    fun getSubtitleForEpisode(podcastName: String, season: Long?, episode: Int?): String {
        val seasonAndEpisodeString = getSeasonEpisodeString(season, episode)
        return if (seasonAndEpisodeString.isEmpty()) {
            context.getString(R.string.subtitle, podcastName)
        } else {
            context.getString(R.string.subtitle_episode_season, podcastName, seasonAndEpisodeString)
        }
    }

    /**
     * A null or zero value for either part yields an empty string. Example: season 2, track 5
     * gives "S2 - E5", while season 2, track 0 gives "".
     */
    private fun getSeasonEpisodeString(seasonNumber: Long?, trackNumber: Int?): String =
        if (seasonNumber != null && seasonNumber != 0L && trackNumber != null && trackNumber != 0) {
            "S$seasonNumber - E$trackNumber"
        } else {
            ""
        }

    fun getLatestEpisodeString(): String = context.getString(R.string.latest_episodes)

    /**
     * size is used both to pick the plural form and as its format argument.
     */
    fun getNumbersOfShow(size: Int): String = context.resources.getQuantityString(R.plurals.num_shows, size, size)

    fun getStringForResource(@StringRes resourceId: Int): String = context.getString(resourceId)

    fun getEnumDescription(enum: Enum<*>): String = context.getEnumDescription(enum)

    fun getStringForResource(@StringRes resourceId: Int, vararg formatArgs: Any): String = context.getString(resourceId, *formatArgs)

    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg formatArgs: Any): String = context.resources.getQuantityString(resourceId, quantity, *formatArgs)

    fun getPrettySeasonEpisodeAndRelease(releasedAt: LocalDateTime, seasonNumber: Long, trackNumber: Long): String =
        with(FormatUtils.prettyRelativeDate(releasedAt)) {
            // A season of 0 shows the date alone, whatever the track. Example: season 3, track 0
            // gives "S3 | date", and season 3, track 4 gives "S3 E4 | date".
            if (seasonNumber == 0L) {
                this
            } else if (trackNumber == 0L) {
                "S$seasonNumber | $this"
            } else {
                "S$seasonNumber E$trackNumber | $this"
            }
        }

    /**
     * quantity both selects the plural form and fills its single format argument.
     */
    fun getPluralsForResource(@PluralsRes pluralsResourceId: Int, quantity: Int): String = context.resources.getQuantityString(pluralsResourceId, quantity, quantity)
}
