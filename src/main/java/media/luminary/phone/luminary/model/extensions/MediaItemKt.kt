/*
 * Builds display strings for a media item from its description, season and track numbers, release
 * date, duration and playback progress. The duration helper feeds the release and season-episode
 * lines, and the subtitle reuses the season-episode text. FormatUtils and string resources do the
 * actual formatting.
 */
package media.luminary.phone.luminary.model.extensions

import android.content.Context
import android.widget.TextView

import media.luminary.MediaItem
import media.luminary.isCompleted
import media.luminary.phone.luminary.R
import media.luminary.utils.FormatUtils

/**
 * Parses the description HTML, trims surrounding whitespace and converts the result to a plain
 * String.
 */
fun MediaItem.getFormattedDescription(textView: TextView? = null): String =
    FormatUtils.fromHtml(description, textView, false).trim().toString()

/**
 * Same parsing, but returns the trimmed CharSequence instead of a String.
 */
fun MediaItem.getHtmlFormattedDescription(textView: TextView? = null): CharSequence =
    FormatUtils.fromHtml(description, textView, false).trim()

/**
 * With zero duration only the relative date is shown. Otherwise the runtime is combined with the
 * date, or shown alone when the date is empty.
 */
fun MediaItem.getPrettyReleaseAndDuration(context: Context): String =
    if (duration == 0L) {
        FormatUtils.prettyRelativeDate(releasedAt)
    } else {
        val runtime = prettyDuration(context)
        val releaseDate = FormatUtils.prettyRelativeDate(releasedAt)
        if (releaseDate.isEmpty()) {
            runtime
        } else {
            context.getString(R.string.release_date_duration, releaseDate, runtime)
        }
    }

/**
 * Joins the non-empty parts with " | ". For example, season 2, track 5, a date and a runtime give
 * "S2 5 | date | runtime". The trailing "" is always filtered out.
 */
fun MediaItem.getPrettySeasonEpisodeReleaseAndDuration(context: Context): String =
    if (duration == 0L) {
        listOfNotNull(
            this.getPrettySeasonEpisode(),
            FormatUtils.prettyRelativeDate(releasedAt),
            ""
        ).filter { it.isNotEmpty() }.joinToString(" | ")
    } else {
        val runtime = prettyDuration(context)
        val releaseDate = FormatUtils.prettyRelativeDate(releasedAt)
        listOfNotNull(
            this.getPrettySeasonEpisode(),
            releaseDate,
            runtime
        ).filter { it.isNotEmpty() }.joinToString(" | ")
    }

/**
 * Returns empty when either number is 0. For example, season 2, track 5 gives "S2 5".
 */
fun MediaItem.getPrettySeasonEpisode(): String =
    if (seasonNumber == 0L || trackNumber == 0L) {
        ""
    } else {
        "S$seasonNumber $trackNumber"
    }

/**
 * Remaining time is duration minus progress. For example, 3600 − 600 = 3000, in the same units.
 */
fun MediaItem.getPrettyRemaining(context: Context): String =
    context.getString(R.string.left, FormatUtils.prettyDuration(duration - progress))

/**
 * Completion is checked before progress, so a finished item reads as played. Runtime is used only
 * in the last branch.
 */
fun MediaItem.prettyDuration(context: Context, runtime: Long = duration): String =
    when {
        isCompleted() -> context.getString(R.string.played)
        progress > 0L -> this.getPrettyRemaining(context)
        else -> FormatUtils.prettyDuration(runtime)
    }

/**
 * A call with only a context resolves to the one-parameter version above, because Kotlin prefers
 * the overload that needs no defaults.
 */
fun MediaItem.getPrettyReleaseAndDuration(context: Context, runtime: Long = duration): String {
    return if (runtime == 0L) {
        FormatUtils.prettyRelativeDate(releasedAt)
    } else {
        // An empty date fails takeIf and falls to the elvis, leaving only the duration text.
        FormatUtils.prettyRelativeDate(releasedAt).takeIf { it.isNotEmpty() }?.let { releaseDate ->
            context.getString(R.string.release_date_duration, releaseDate, prettyDuration(context, runtime))
        } ?: prettyDuration(context, runtime)
    }
}

/**
 * Shows the podcast alone when there is no season-episode text, otherwise the podcast with that
 * text.
 */
fun MediaItem.getPrettyEpisodeSubtitle(context: Context) =
    if (getPrettySeasonEpisode() == "") {
        context.getString(R.string.subtitle, podcast)
    } else {
        context.getString(R.string.subtitle_episode_season, podcast, getPrettySeasonEpisode())
    }
