/*
 * Holds date helpers built on one SimpleDateFormat set to UTC, plus a lookup of the app's version
 * name.
 */
package media.luminary.phone.luminary.utils

import android.app.Activity
import android.content.pm.PackageManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import media.luminary.utils.FormatUtils
import timber.log.Timber

object GenericUtils {
    private val dateFormat: SimpleDateFormat = FormatUtils.API_DATE_PARSE_FORMAT

    init {
        // Runs once, when the object is first used, so every parse and print here reads and writes
        // times as UTC.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    fun getUserVersionName(activity: Activity): String {
        return try {
            val packageInfo = Objects.requireNonNull(activity).packageManager.getPackageInfo(activity.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Returns an empty string instead of failing when the package info cannot be found.
            Timber.d(e, "Getting user version name failed.")
            ""
        }
    }

    fun String.parseToDate(): Date? {
        return try {
            // SimpleDateFormat keeps internal state and is not thread-safe, so parse and format
            // lock on the same instance. Text that cannot be parsed yields null instead of
            // throwing.
            synchronized(dateFormat) { dateFormat.parse(this) }
        } catch (e: ParseException) {
            Timber.d("Failed when formatting String to Date${e}")
            null
        }
    }

    fun Date.printToString(): String {
        return synchronized(dateFormat) { dateFormat.format(this) }
    }

}
