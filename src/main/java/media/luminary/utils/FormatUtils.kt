package media.luminary.utils

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import media.luminary.client.nwAppContext
import media.luminary.core.R

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

import timber.log.Timber

/**
 * Format utilities
 */
object FormatUtils {

    /** Standard API date format */
    val API_DATE_PARSE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * Used only to cut dates down to the calendar day, never for display.
     */
    private val SDF by lazy { SimpleDateFormat("M/dd/yyyy", Locale.US) }

    /**
     * Returns a date string based on time passed relative to current date
     *
     * @param localDateTime date time to be formatted
     *
     * @return "Today", "Yesterday", a weekday name or a date, or an empty string
     */
    fun prettyRelativeDate(localDateTime: LocalDateTime?): String {
        // The epoch date stands for "no date" and gives an empty string.
        if (localDateTime == null || localDateTime == distantPastDate) {
            return ""
        }
        try {
            val result: String
            // The LocalDateTime is read as UTC, but the year and day below come from the default
            // time zone.
            val date = DateTimeUtils.toDate(localDateTime.toInstant(ZoneOffset.UTC))
            val dateCalendar = Calendar.getInstance()
            val currentYear = dateCalendar.get(Calendar.YEAR)
            dateCalendar.time = date
            val dateYear = dateCalendar.get(Calendar.YEAR)
            // Formatting with SDF and parsing back drops the time of day, so the difference counts
            // calendar days: 23:00 yesterday and 01:00 today give 1, not 0.
            val today = SDF.format(Calendar.getInstance().time)
            val thatDay = SDF.format(date.time)
            val currDateFormatted = SDF.parse(today)
            val releasedDateFormatted = SDF.parse(thatDay)
            // The absolute value means a date one day ahead also gives 1 and is shown as
            // "Yesterday".
            val difference = abs(currDateFormatted!!.time - releasedDateFormatted!!.time)
            // 86,400,000 ms per day; 172,800,000 ms gives 2.
            val days = (difference / (1000 * 60 * 60 * 24)).toInt()
            var sdfDayFormat = "MMM d, yyyy"
            // Dates in another year always use "MMM d, yyyy", even when only a few days back.
            if (dateYear == currentYear) {
                sdfDayFormat = when (days) {
                    0 -> "Today"
                    1 -> "Yesterday"
                    in 0..6 -> "EEEE"
                    else -> "MMM d"
                }
                // "Today" and "Yesterday" are returned as they are, not used as patterns
                if (days == 0 || days == 1) {
                    return sdfDayFormat
                }
            }

            // Locale.US keeps month and weekday names in English.
            result = SimpleDateFormat(sdfDayFormat, Locale.US).format(date)
            return result
        } catch (e: Exception) {
            // Any failure is logged and falls through to an empty string.
            Timber.e(e, "localDateTime $localDateTime can't be formatted")
        }
        return ""
    }

    /**
     * Returns a human readable duration
     *
     * @param timeMillis time to be formatted in millis
     *
     * @return formatted duration in hours and minutes
     */
    fun prettyDuration(timeMillis: Long?): String {
        // Null is treated as zero and gives the less-than-a-minute string.
        val time = timeMillis?: 0L
        val hours = TimeUnit.MILLISECONDS.toHours(time);
        // Minutes are what is left after whole hours: 5,400,000 ms gives 1 hour and 30 minutes.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time - TimeUnit.HOURS.toMillis(hours))

        val context = nwAppContext

        return when {
            minutes == hours && hours == 0L -> context.getString(R.string.less_than_minute)
            hours > 0 && minutes > 0 -> context.getString(R.string.hour_minute, hours, minutes)
            hours > 0 -> context.getString(R.string.hour, hours)
            else -> context.getString(R.string.minute, minutes)
        }
    }

    /**
     * Returns the time as hours, minutes and seconds, leaving out the hours when they are zero
     *
     * @param millis the time in millis that you want formatted; null or negative values give "00:00"
     *
     * @return HH:mm:ss or mm:ss
     */
    fun timeFormattedHHMMSS(millis: Long?): String {
        if (millis == null || millis < 0) {
            return "00:00"
        }
        // Hours do not wrap at 24. 3,725,000 ms gives "01:02:05"; 125,000 ms gives "00:02:05",
        // trimmed below to "02:05".
        val formattedString = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1))

        return if(formattedString.startsWith("00:")) formattedString.replaceFirst("00:", "") else formattedString
    }

    /**
     * From HTML to Spanned text
     *
     * @param htmlText HTML
     * @param textView TextView
     * @param disableLinks whether links in the TextView should not be clickable
     *
     * @return Spanned text
     */
    fun fromHtml(htmlText: String?, textView: TextView? = null, disableLinks: Boolean = false): Spanned {
        textView?.setLinksClickable(!disableLinks)
        textView?.setLinkTextColor(textView.resources.getColor(media.luminary.phone.luminary.R.color.link_blue))
        // Images in the HTML are loaded only when a TextView is given; otherwise no image getter
        // is used.
        val urlImageParser = textView?.let { UrlImageParser(it) }
        val result: Spanned
        when {
            // Null or empty input gives an empty Spanned and is not parsed.
            htmlText.isNullOrEmpty() -> result = SpannedString("")
            // FROM_HTML_MODE_LEGACY keeps the same paragraph handling as the older call used
            // before N.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> result =
                    Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY, urlImageParser, null)
            else -> result = Html.fromHtml(htmlText, urlImageParser, null)
        }
        return result
    }
    
    fun fromHTML(body: String): Spanned {
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(body)
        }
        return result
    }


    /** Adds links to web addresses, e-mails, phone numbers and map addresses in the text,
     * keeping the URL spans it already has.
     *
     * @param text the text that should get the links
     *
     * @return the linked text
     */
    fun linkifyHtml(text: CharSequence): Spannable {
        val spanned = SpannableString(text)
        // Existing URL spans and their ranges are recorded before Linkify runs.
        val original = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        val specs = arrayOfNulls<LinkSpec>(original.size)
        for (i in original.indices) {
            val span = original[i]
            specs[i] = LinkSpec(span, spanned.getSpanStart(span), spanned.getSpanEnd(span))
        }

        // Linkify removes existing URL spans, so the original ones are put back afterwards
        Linkify.addLinks(spanned, Linkify.ALL)
        for (spec in specs) {
            if (spec != null) {
                // Exclusive-exclusive bounds keep text inserted at either edge out of the link.
                spanned.setSpan(spec.span, spec.start, spec.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spanned
    }


    class LinkSpec(val span: URLSpan, val start: Int, val end: Int)

    /** Date for long distant in the past */
    val distantPastDate by lazy { LocalDateTime.ofEpochSecond(0, 0, ZoneOffset.UTC) }

    /**
     * The separator is always '.', whatever the locale, with at most two decimals: 1.5f gives
     * "1.5x", 2f gives "2x".
     */
    private val playerSpeedFormat = DecimalFormat("#0.##", DecimalFormatSymbols().apply { decimalSeparator = '.' })

    fun formatPlayerSpeed(speed: Float) = "${playerSpeedFormat.format(speed)}x"
}
