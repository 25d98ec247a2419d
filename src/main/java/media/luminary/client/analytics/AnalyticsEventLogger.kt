/*
 * Sends named analytics events to Firebase, to mParticle, or to both, and saves each event sent to
 * Firebase as a JSON row in the local database. Callers put event parameters into the shared
 * hashmap before calling log, because every route reads that map when log is called. The
 * resource-id log picks the route. Events in the fixed mParticle set go only to mParticle. When
 * the rollout flag is on, other events go to mParticle and also down the string path. The string
 * path waits 500 ms, sends to Firebase on the io scheduler, then inserts the row.
 */
package media.luminary.client.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import media.luminary.client.nwAppContext
import media.luminary.client.analytics.model.AnalyticsEvent
import media.luminary.client.moshi.ApplicationJsonAdapterFactory
import media.luminary.client.moshi.BigDecimalJsonAdapter
import media.luminary.client.moshi.LocalDateTimeJsonAdapter
import media.luminary.core.R
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.persistence.room.LuminaryRoomDatabase
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Apart from the shared parameter map, this class holds only the Firebase handle and the DAO it
 * uses to write events.
 */
class AnalyticsEventLogger {

    /**
     * The Firebase instance is fetched on the first GAEvent call, not when the logger is
     * constructed.
     */
    private val firebase: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(nwAppContext) }

    /**
     * One map is shared by every log call. Callers fill it before logging, and log() copies it
     * before the delayed Firebase call runs.
     */
    internal val hashmap: HashMap<String, Any?> by lazy { HashMap<String, Any?>() }

    /**
     * Unlike the Firebase handle, this is read eagerly, so constructing a logger calls
     * getDatabase.
     */
    private val analyticsEventsDao = LuminaryRoomDatabase.getDatabase(nwAppContext).analyticsEventsDao()

    private fun GAEvent(eventName: String, params: Bundle) {
        try {
            // Spaces become underscores and the name is lowercased with Locale.ROOT, so the result
            // does not depend on the device locale: "Episode Play" becomes "episode_play".
            firebase.logEvent(eventName.replace(" ", "_").lowercase(Locale.ROOT), params)
        } catch (e: Exception) {
            // A failure is only logged and is not rethrown, so the persist step that log chains
            // after this still runs.
            Timber.e("Firebase couldn't log event $eventName, params: $params: $e")
        }
    }

    private fun persist(eventType: String, eventName: String, hashMap: HashMap<String, Any?>): Completable {
        // A new Moshi instance is built on every call. The BigDecimal and LocalDateTime adapters
        // let map values of those types be written as JSON.
        val adapter = Moshi.Builder()
                .add(ApplicationJsonAdapterFactory.INSTANCE)
                .add(BigDecimal::class.java, BigDecimalJsonAdapter)
                .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter)
                .build()
                .adapter<Map<String, Any?>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java))
        // The map is serialised when log() builds the chain, not when the insert runs.
        val hashMapString = adapter.toJson(hashMap)
        // The row stores the raw event name, not the Firebase-normalised one, with the current
        // epoch time in milliseconds. The insert runs on the io scheduler.
        return analyticsEventsDao.insert(AnalyticsEvent(0L, eventName, hashMapString, Date().time, null, eventType)).subscribeOn(Schedulers.io())
    }

    fun log(eventType: String, eventNameRes: Int) {
        // Example: analytics_my_shows_add goes only to mParticle and is neither sent to Firebase
        // nor saved, whatever the flag says.
        if (handleWithMparticle(eventNameRes)) {
            logMParticle(nwAppContext.getString(eventNameRes))
        } else if (HelperRollout.isEnabled(FeatureFlags.SEND_MORE_EVENTS_TO_MPARTICLE)) {
            // mParticle receives the event at once, while the Firebase send and the insert below
            // are delayed by 500 ms.
            logMParticle(nwAppContext.getString(eventNameRes))
            log(eventType, nwAppContext.getString(eventNameRes))
        } else {
            log(eventType, nwAppContext.getString(eventNameRes))
        }
    }

    /**
     * Logs under the "other" event type.
     */
    fun log(eventNameRes: Int) {
        log(EventType.OTHER.eventType, eventNameRes)
    }

    /**
     * A null eventName does nothing. The chain is subscribed here and its Disposable is dropped,
     * so a caller cannot cancel it.
     */
    fun log(eventType: String, eventName: String?) {
        eventName?.also {
            // The map is read now, so entries added after this call are not part of this event's
            // Firebase parameters.
            val params = hashmap.toBundle()
            // The Firebase send and the insert run one after the other: andThen subscribes to the
            // insert only after the Firebase step completes.
            Single.timer(500, TimeUnit.MILLISECONDS)
                    .flatMap { Single.fromCallable { GAEvent(eventName, params) }.subscribeOn(Schedulers.io()) }
                    .ignoreElement()
                    .andThen(persist(eventType, eventName = eventName, hashmap)).subscribe({}, {
                        // Errors from the timer, the Firebase step or the insert end up here and
                        // are only logged.
                        Timber.e(it)
                    })
        }
    }

    private fun logMParticle(eventName: String?) {
        eventName?.also {
            val customAttributes = mutableMapOf<String, String>()
            // Each value is turned into a string with toString, so a null value is sent as "null".
            hashmap.entries.forEach {
                customAttributes[it.key] = it.value.toString()
            }
            val mParticleEvent = MPEvent.Builder(it, MParticle.EventType.Other).customAttributes(customAttributes).build()
            // When getInstance returns null, the event is silently dropped.
            MParticle.getInstance()?.logEvent(mParticleEvent)
        }
    }

    // Do not remove these!
    fun logPage() {
    }

    /**
     * Calls have no effect because both bodies are empty.
     */
    fun logPopup() {
    }

    companion object {

        /**
         * The eventType string is stored in the saved row next to the event name.
         */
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

        enum class DisplayType(val displayType: String) {
            TILE("tile"),
            LIST("list")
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
            CONTINUE_LISTENING("continue_listening"),
            HOME_FEATURED_SELECT("home_featured_select"),
            ORIGINAL_FEATURED_SELECT("originals_featured_select")
        }

        // todo rename this enum
        enum class StopReason(val reason: String) {
            PAUSE("pause"),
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
             * SWIPE_RIGHT and SWIPE_LEFT share the value "swipe", so the logged string does not
             * tell the two directions apart.
             */
            SWIPE_RIGHT("swipe"),
            SWIPE_LEFT("swipe"),
            SDP_SELECT("sdp_select")
        }

        enum class TrailerStopReason(val reason: String) {
            TRAILER_COMPLETE("trailer_complete"),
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
             * ALL_CATEGORIES and CATEGORIES share the value "categories".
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
             * This value contains a space, unlike the underscored values around it.
             */
            CATEGORY_THUMBNAIL("category thumbnail"),
            FEATURED("featured"),
            WIDE("wide"),
            TWO_STACK("episode_two_stack"),
            TEXT("text"),
            EPISODE_DETAILS("episode_details"),
            TRAILER("trailer")
        }

        enum class SignInOrSignUpType(val type: String) {
            FACEBOOK("facebook"),
            GOOGLE("google"),
            EMAIL("email")
        }

        enum class SearchVariant(val variant: String) {
            RETURN("return"),
            CATEGORY("category"),
            AUTO_COMPLETE("autocomplete"),
            RECENT_SEARCH("recent_search"),
            TRENDING_SEARCH("trending_search")
        }

        enum class PlayerType(val type: String) {
            MINI_PLAYER("mini_player"),
            PLAYER("player"),
            MEDIA_BUTTON("media_button")
        }
    }

    /**
     * Only these six resource ids return true. Every other id takes one of the Firebase paths in
     * log.
     */
    private fun handleWithMparticle(eventNameRes: Int): Boolean {
        return when (eventNameRes) {
            R.string.analytics_subscription_created,
            R.string.analytics_account_created,
            R.string.analytics_my_shows_add,
            R.string.analytics_my_shows_remove,
            R.string.analytics_my_shows_toggle,
            R.string.analytics_cl_remove -> {
                return true
            }
            else -> {
                return false
            }
        }
    }
}
