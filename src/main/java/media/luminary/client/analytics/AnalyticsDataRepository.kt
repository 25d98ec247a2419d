/*
 * Sends analytics events to Firebase Analytics and mParticle and stores copies in a local table,
 * each as an RxJava Completable. The three public log overloads choose the route. The name-only
 * overload goes to mParticle alone. The resource overload sends two listed events to mParticle
 * alone, and sends the rest through a Firebase-then-store chain, which can optionally be mirrored
 * to mParticle. The type-and-name overload runs that chain after a half-second delay. On every
 * public path, errors are logged and then turned into normal completion.
 */
package media.luminary.client.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import media.luminary.client.analytics.model.AnalyticsEvent
import media.luminary.client.analytics.persistence.AnalyticsEventsDao
import media.luminary.client.moshi.ApplicationJsonAdapterFactory
import media.luminary.client.moshi.BigDecimalJsonAdapter
import media.luminary.client.moshi.LocalDateTimeJsonAdapter
import media.luminary.core.R
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.persistence.Preferences

import org.threeten.bp.LocalDateTime

import timber.log.Timber

/**
 * This class is responsible for logging analytics events to FirebaseAnalytics and mParticle, as well as persisting
 * them locally.
 */
@Singleton
class AnalyticsDataRepository @Inject constructor(
    private val context: Context,
    private val firebase: FirebaseAnalytics,
    private val analyticsEventsDao: AnalyticsEventsDao,
    private val preferences: Preferences
) {

    private fun googleAnalyticsEvent(eventName: String, properties: HashMap<String, Any>): Completable {
        return Completable.fromAction {
            // Spaces become underscores and the name is lowercased with Locale.ROOT, e.g.
            // "Play Episode" becomes "play_episode". Errors are logged and still passed down the
            // chain.
            firebase.logEvent(eventName.replace(" ", "_").toLowerCase(Locale.ROOT), properties.toBundle())
        }.doOnError { e -> Timber.e("Firebase couldn't log event $eventName, params: ${properties.toBundle()}: $e") }
    }

    /**
     * Builds a fresh Moshi instance and map adapter on each call, with extra adapters so that
     * BigDecimal and LocalDateTime values can be serialised.
     */
    private fun persist(eventType: String, eventName: String, properties: HashMap<String, Any>): Completable {
        val mapAdapter = Moshi.Builder()
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .add(BigDecimal::class.java, BigDecimalJsonAdapter)
            .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter)
            .build()
            .adapter<Map<String, Any>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java
                )
            )
        // This runs when persist is called, not when the Completable is subscribed, so the JSON is
        // fixed from the map as it stands at that moment.
        val jsonProperties = mapAdapter.toJson(properties)
        // Only the insert is deferred and moved to the io scheduler. The row carries id 0, a null
        // customEventType and the current epoch milliseconds.
        return analyticsEventsDao.insert(
            AnalyticsEvent(
                id = 0,
                name = eventName,
                info = jsonProperties,
                createdAt = Date().time,
                customEventType = null,
                eventType = eventType
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Goes to mParticle only; nothing is sent to Firebase or stored locally.
     */
    fun log(eventName: String, properties: HashMap<String, Any>): Completable {
        return logMParticle(eventName, properties)
    }

    fun log(eventType: String, eventNameRes: Int, properties: HashMap<String, Any>): Completable {
        // Only the two resource ids accepted by handleWithMParticle skip Firebase and the local
        // table.
        if (handleWithMParticle(eventNameRes)) {
            return logMParticle(context.getString(eventNameRes), properties)
        } else {
            if (HelperRollout.isEnabled(FeatureFlags.SEND_MORE_EVENTS_TO_MPARTICLE)) {
                // This mirror is subscribed at once, apart from the returned Completable, so it
                // runs even if the caller never subscribes. Its errors are already absorbed inside
                // logMParticle.
                logMParticle(context.getString(eventNameRes), properties).subscribe()
            }
            return log(eventType, context.getString(eventNameRes), properties)
        }
    }

    /**
     * googleAnalyticsEvent and persist are both called while this chain is built, so the
     * properties are turned into JSON on the calling thread straight away. The Firebase call runs
     * only after subscription and the 500 ms delay, on RxJava's computation scheduler where delay
     * emits. The insert follows it, and a Firebase failure skips the insert.
     */
    fun log(eventType: String, eventName: String, properties: HashMap<String, Any>): Completable {
        return Completable.complete()
            .subscribeOn(Schedulers.io())
            .delay(500, TimeUnit.MILLISECONDS)
            .andThen(googleAnalyticsEvent(eventName, properties))
            .andThen(persist(eventType, eventName, properties))
            .doOnError { e -> Timber.e(e, "Error while logging analytics: log") }
            .onErrorComplete()
    }

    private fun logMParticle(eventName: String, properties: HashMap<String, Any>): Completable {
        // Every value becomes its toString form; for example, an Int 3 becomes "3". The
        // LinkedHashMap keeps the order in which the HashMap yields its entries.
        val dataAsString = LinkedHashMap<String, String>()
        properties.forEach { (key, value) -> dataAsString[key] = value.toString() }
        // Every event uses mParticle's Other type, whatever eventType string the caller may hold.
        val mParticleEvent = MPEvent.Builder(eventName, MParticle.EventType.Other)
            .customAttributes(dataAsString).build()

        return Completable
            .fromAction {
                // If getInstance() returns null, the safe call skips logging and the action still
                // completes.
                MParticle.getInstance()?.logEvent(mParticleEvent)
            }
            .subscribeOn(Schedulers.io())
            .doOnError { e -> Timber.e(e, "Error while logging analytics: logMParticle") }
            .onErrorComplete()
    }

    /**
     * The resource overload of log routes these two events to mParticle alone; every other id
     * returns false and takes the Firebase-and-store path.
     */
    private fun handleWithMParticle(eventNameRes: Int): Boolean {
        return eventNameRes == R.string.analytics_subscription_created ||
                eventNameRes == R.string.analytics_account_created
    }
}
