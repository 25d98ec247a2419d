/*
 * Holds the string keys and values used when building Branch share links, plus the asset path of
 * the app font, so every caller uses the same literals.
 */
package media.luminary.phone.luminary.utils

/*
 * Constants shared throughout the app in various places
 */
object Constants {

    /*
     * Branch related constants
     */
    const val BRANCH_CHANNEL = "android"
    const val BRANCH_CAMPAIGN = "beta"
    const val BRANCH_FEATURE_EPISODE = "share-episode"
    const val BRANCH_FEATURE_PODCAST = "share-toPodcast"
    const val BRANCH_EPISODE_UUID_KEY = "episode_uuid"
    const val BRANCH_PODCAST_UUID_KEY = "podcast_uuid"
    const val BRANCH_SHOW_SLUG_KEY = "show_slug"
    const val BRANCH_PUBLISHER_SLUG_KEY = "publisher_slug"
    const val BRANCH_EPISODE_SLUG_KEY = "episode_slug"
    /**
     * The backslash escapes the dollar sign, so the value is the literal text "$canonical_url" and
     * not a Kotlin string template.
     */
    const val BRANCH_CANONICAL_URL_KEY = "\$canonical_url"

    /*
     * General constants
     */
    const val FONTS_PATH = "fonts/roboto_regular.ttf"
}
