/*
 * Holds the fixed strings used as analytics event types, reason codes, layout labels and parameter
 * keys. Each enum pairs a Kotlin constant with the lowercase wire string it carries, and that
 * string, not the constant name, is what differs between values. The const vals are plain bundle
 * keys and values, and one mutable flag lives beside them in the companion object.
 */
package media.luminary.client.analytics

class AnalyticsConstants {

    companion object {
        enum class EventType(val eventType: String) {
            NAVIGATION("navigation"),
            ATTRIBUTION("attribution"),
            SEARCH("search"),
            USER_PREFERENCE("user_preference"),
            SOCIAL("social"),
            USER_CONTENT("user_content"),
            OTHER("other"),
            TRANSACTION("transaction")
        }

        enum class SubscriptionType(val subscriptionType: String) {
            MONTHLY("monthly"),
            ANNUAL("annual"),
            BIANNUAL("biannual"),
            QUARTERLY("quarterly")
        }

        enum class PlayReason(val reason: String) {
            PRESS_PLAY("press_play"),
            AUTO_PLAY("auto_play"),
            CONTINUE_LISTENING("continue_listening")
        }

        enum class StopReason(val reason: String) {
            PAUSE("pause"),
            /**
             * LOGOUT carries "log_out", with an underscore that the constant name lacks.
             */
            LOGOUT("log_out"),
            EPISODE_COMPLETE("episode_complete"),
            EPISODE_SELECT("episode_select"),
            NICE_INTERRUPTION("nice_interruption"),
            DOMINANT_INTERRUPTION("dominant_interruption"),
            TRAILER_SELECT("trailer_select"),
            UNEXPECTED_EXIT("unexpected_exit")
        }

        enum class TrailerPlayReason(val reason: String) {
            HOMESCREEN_SELECT("homescreen_select"),
            AUTO_PLAY("auto_play"),
            TAP("tap"),
            /**
             * SWIPE_RIGHT and SWIPE_LEFT both carry "swipe", so the string alone does not tell the
             * direction. "tap" and "swipe" also reappear in TrailerStopReason.
             */
            SWIPE_RIGHT("swipe"),
            SWIPE_LEFT("swipe"),
            SDP_SELECT("sdp_select")
        }

        enum class TrailerStopReason(val reason: String) {
            TRAILER_COMPLETE("trailer_complete"),
            /**
             * USER_DISMISSED carries "dismiss", and USER_SWIPED shares "swipe" with the two swipe
             * play reasons above.
             */
            USER_DISMISSED("dismiss"),
            USER_TAPPED_NEXT("tap"),
            USER_SWIPED("swipe")
        }

        enum class BucketType(val type: String) {
            FEATURED("featured"),
            TRAILER("trailer"),
            CUSTOM_PODCASTS("custom_podcasts"),
            CUSTOM_EPISODES("custom_episodes"),
            PODCASTS("podcasts"),
            EPISODES("episodes"),
            PUBLISHERS("publishers"),
            /**
             * ALL_CATEGORIES and CATEGORIES both carry "categories", so mapping that string back
             * to a constant finds two matches. valueOf works on constant names, not on these
             * strings.
             */
            ALL_CATEGORIES("categories"),
            CATEGORY_PAGE("category_page"),
            CATEGORIES("categories"),
            TRENDING_SEARCHES("trending_searches"),
            TOP_CATEGORIES("top_categories")
        }

        enum class BucketMediaItemType(val type: String) {
            THUMBNAIL("thumbnail"),
            /**
             * CATEGORY_THUMBNAIL is the one value in this enum with a space instead of an
             * underscore.
             */
            CATEGORY_THUMBNAIL("category thumbnail"),
            FEATURED("featured"),
            WIDE("wide"),
            /**
             * TWO_STACK carries "episode_two_stack", which is longer than its constant name.
             */
            TWO_STACK("episode_two_stack"),
            TEXT("text"),
            EPISODE_DETAILS("episode_details"),
            TRAILER("trailer")
        }

        enum class SignInOrSignUpType(val type: String) {
            FACEBOOK("facebook"),
            GOOGLE("google"),
            EMAIL("email"),
        }

        enum class SearchVariant(val variant: String) {
            RETURN("return"),
            CATEGORY("category"),
            AUTO_COMPLETE("autocomplete"),
            RECENT_SEARCH("recent_search"),
            TRENDING_SEARCH("trending_search"),
        }

        //google analytics constants
        const val PLAYER_TIME = "player_time"
        const val PLAYBACK_SPEED = "playback_speed"
        const val PLAY_REASON = "play_reason"
        const val STOP_REASON = "stop_reason"
        /**
         * Unlike the other values here, this one starts with an underscore.
         */
        const val PLAY_REASON_FEATURED = "_featured_select"
        const val STATUS = "status"
        const val TYPE = "type"
        const val MARKETING_CONSENT = "marketing_consent"
        /**
         * Capitalised "Featured", unlike BucketType.FEATURED and BucketMediaItemType.FEATURED,
         * which both carry "featured".
         */
        const val FEATURED = "Featured"

        const val EMAIL = "email"

        //firebase event params:
        const val PODCAST_UUID = "podcast_uuid"
        const val PODCAST_TITLE = "podcast_title"
        const val EPISODE_UUID = "episode_uuid"
        const val EPISODE_TITLE = "episode_title"
        const val BUCKET_TITLE = "bucket_title"
        const val LAYOUT_TYPE = "layout_type"
        const val SCREEN_NAME = "screen_name"
        const val BUTTON_TEXT = "button_text"
        const val ACCOUNT_TYPE = "account_type"
        const val EPISODE_NAME = "episode_name"
        const val PODCAST_EXCLUSIVE = "podcast_exclusive"
        const val EPISODE_EXCLUSIVE = "episode_exclusive"
        const val SHOW_NAME = "show_name"
        const val EPISODE_NUMBER = "episode_number"
        const val SEASON_NUMBER = "season_number"


        /**
         * This is a mutable var in the companion object, so it is a single process-wide value
         * shared by every reader. It starts as false.
         */
        var mParticleDcmEventsEnabled = false
    }


}
