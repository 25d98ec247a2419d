/*
 * Turns user actions in the featured and trailer screens into analytics events. Each event is sent
 * by passing the OTHER event type, a string resource id naming the event, and a property map to
 * the injected repository. The methods down to the sign-in logger return the resulting Completable
 * for the caller to subscribe to. The remaining methods subscribe themselves, most of them inside
 * a GlobalScope coroutine so the call returns at once.
 */
package media.luminary.phone.luminary.views.widgets.featured

import com.google.firebase.auth.AuthCredential

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.client.analytics.AnalyticsDataRepository
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R

/**
 * The injected screenName becomes the screen_name property wherever a method uses it. preferences
 * is read at call time, so user details reflect whatever is stored when the method runs.
 */
open class LuminaryAnalytics @Inject constructor(
    private val analyticsDataRepository: AnalyticsDataRepository,
    @Named("AnalyticsScreenName") private val screenName: String,
    private val preferences: Preferences
) {
    /**
     * The screenName parameter shadows the injected field and defaults to it, so passing a value
     * tags only this one event with a different screen.
     */
    fun logButtonClicked(buttonText: String, screenName: String = this.screenName): Completable {
        val props = hashMapOf<String, Any>()
        props["screen_name"] = screenName
        props["button_text"] = buttonText

        return analyticsDataRepository.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_button_click,
            props
        )
    }

    fun logViewFeaturedContent(
        widgetTitle: String,
        screenName: String = this.screenName
    ): Completable {
        val props = hashMapOf<String, Any>()
        props["screen_name"] = screenName
        // With widgetTitle "New Releases" the bucket title becomes "Featured-New Releases". The
        // same FEATURED constant also fills layout_type.
        props["bucket_title"] = "$FEATURED-$widgetTitle"
        props["layout_type"] = FEATURED
        return analyticsDataRepository.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_content_select,
            props
        )
    }

    /**
     * Builds the same properties as logViewFeaturedContent under the content-viewed resource, so
     * the two events differ only in their resource id.
     */
    fun logViewFeaturedViewed(
        widgetTitle: String,
        screenName: String = this.screenName
    ): Completable {
        val props = hashMapOf<String, Any>()
        props["screen_name"] = screenName
        props["bucket_title"] = "$FEATURED-$widgetTitle"
        props["layout_type"] = FEATURED

        return analyticsDataRepository.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_content_viewed,
            props
        )
    }

    fun logAccountCreatedUsingCredential(credential: AuthCredential, marketingEnabled: Boolean): Completable {
        val props = hashMapOf<String, Any>()
        props["type"] = credential.provider
        // A missing email is sent as an empty string, because the map only holds non-null Any
        // values.
        props["email"] = preferences.userInfo.email ?: ""
        // isSubscribed is compared with true, so both false and null give "free"; only an explicit
        // true gives "premium".
        props["account_type"] = if (preferences.userInfo.isSubscribed == true) "premium" else "free"
        props["marketing_consent"] = marketingEnabled

        return analyticsDataRepository.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_account_created,
            props
        )
    }

    /**
     * Sends the same user properties as account creation, without the marketing consent flag.
     */
    fun logUserSignedInUsingCredential(credential: AuthCredential): Completable {
        val props = hashMapOf<String, Any>()
        props["type"] = credential.provider
        props["email"] = preferences.userInfo.email ?: ""
        props["account_type"] = if (preferences.userInfo.isSubscribed == true) "premium" else "free"

        return analyticsDataRepository.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_login,
            props
        )
    }

    /**
     * Log button clicked using a background coroutine in GlobalScope.
     */
    fun logButtonClickedBG(buttonText: String, screenName: String = this.screenName) {
        // Fire-and-forget: the coroutine runs on the IO dispatcher and the caller receives no
        // result or completion signal.
        GlobalScope.launch(Dispatchers.IO) {
            logButtonClicked(buttonText, screenName).subscribe()
        }
    }

    fun logTrailerPlay(episodeName: String, showName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val props = hashMapOf<String, Any>()
            // Uses the injected screen name; unlike logButtonClicked, this method has no parameter
            // to override it.
            props["screen_name"] = screenName
            props["episode_name"] = episodeName
            props["show_name"] = showName
            analyticsDataRepository.log(
                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                R.string.analytics_trailer_play,
                props
            ).subscribe()
        }
    }

    fun logTrailerLiked(episodeName: String, showName: String, episodeUuid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Liked and disliked events carry no screen_name, only the episode and show names plus
            // the episode uuid.
            val props = hashMapOf<String, Any>()
            props["episode_name"] = episodeName
            props["show_name"] = showName
            props["episode_uuid"] = episodeUuid
            analyticsDataRepository.log(
                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                R.string.analytics_preview_liked,
                props
            ).subscribe()
        }
    }

    fun logTrailerDisliked(episodeName: String, showName: String, episodeUuid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val props = hashMapOf<String, Any>()
            props["episode_name"] = episodeName
            props["show_name"] = showName
            props["episode_uuid"] = episodeUuid
            analyticsDataRepository.log(
                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                R.string.analytics_preview_disliked,
                props
            ).subscribe()
        }
    }

    fun logTrailerStop(episodeName: String, showName: String, stopReason: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val props = hashMapOf<String, Any>()
            props["screen_name"] = screenName
            props["episode_name"] = episodeName
            props["show_name"] = showName
            // The stop reason is passed through verbatim as given by the caller.
            props["stop_reason"] = stopReason
            analyticsDataRepository.log(
                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                R.string.analytics_trailer_stop,
                props
            ).subscribe()
        }
    }

    fun logScreenViewed() {
        // No dispatcher is given, so GlobalScope runs this on Dispatchers.Default rather than IO.
        // It reuses the content-viewed resource with only screen_name set.
        GlobalScope.launch {
            val props = hashMapOf<String, Any>()
            props["screen_name"] = screenName
            analyticsDataRepository.log(
                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                R.string.analytics_content_viewed,
                props
            ).subscribe()
        }
    }

    fun logPreRatingsPrepromptShown() {
        val props = hashMapOf<String, Any>()
        // Subscribes directly on the calling thread with an empty property map, so the event
        // carries only its type and resource id.
        analyticsDataRepository.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_ratings_preprompt_viewed,
            props
        ).subscribe()
    }

    companion object {
        /**
         * Shared by both featured-content events, as the layout type and as the bucket title
         * prefix.
         */
        private const val FEATURED = "Featured"
    }
}
