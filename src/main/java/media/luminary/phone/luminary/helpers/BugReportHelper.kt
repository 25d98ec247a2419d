package media.luminary.phone.luminary.helpers

import com.instabug.library.Instabug

/**
 * Adds details to the bug reports the user sends: each attribute set here goes with the next
 * report.
 */
class BugReportHelper {

    fun setUserAttribute(key: String, value: String) {
        Instabug.setUserAttribute(key, value)
    }
}
