/*
 * Groups distinct integer request codes as compile-time constants, numbered consecutively from
 * 10000.
 */
package media.luminary.phone.luminary.utils

object NavigationCodes {

    const val PODCAST_RATING_REQ_CODE = 10000
    const val ONBOARDING_CREATE_PREMIUM_REQ_CODE = 10001
    const val RATING_REPORT_REQ_CODE = 10002
    const val REPORT_THANKS_REQ_CODE = 10003
}
