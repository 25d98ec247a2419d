/*
 * Keeps user settings, account data and small counters in one private SharedPreferences file,
 * opened lazily from the app context. Most properties read the store on every access and write
 * through with apply(), so little is held in memory apart from the subjects. Structured values
 * such as user info, the player log, recent searches, the auto-download map and timestamps are
 * stored as JSON strings through the client's Moshi adapters. RxJava subjects push changes to user
 * availability, cellular downloads and the offline banner. They are fed only by setters and
 * clear(), so writes made directly through the preferences field never reach observers.
 */
package media.luminary.persistence

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.LinkedList

import media.luminary.client.model.DownloadRemoveTime
import media.luminary.client.model.KeepEpisodes
import media.luminary.client.model.Setting
import media.luminary.client.model.UserInfo
import media.luminary.client.model.UserInfoJsonAdapter
import media.luminary.client.moshi.HashMapJsonAdapter
import media.luminary.client.moshi.LinkedListJsonAdapter
import media.luminary.client.moshi.LocalDateTimeJsonAdapter
import media.luminary.client.moshi.StringJsonAdapter
import media.luminary.client.moshi.emptyMoshi
import media.luminary.client.nwAppContext
import media.luminary.persistence.cache.isSubscriptionUpdatedLiveData
import media.luminary.persistence.model.PlayerLog
import media.luminary.persistence.model.PlayerLogJsonAdapter

import org.threeten.bp.LocalDateTime

object Preferences {

    private const val DOWNLOAD_EPISODE_LIST_KEY = "DOWNLOAD_EPISODE_LIST_KEY"
    private const val DOWNLOAD_REMOVE_TIME_KEY = "DOWNLOAD_REMOVE_TIME_KEY"
    private const val DOWNLOAD_CELLULAR_KEY = "DOWNLOAD_CELLULAR_KEY"
    private const val AUTO_DOWNLOADS_MAIN_KEY = "AUTO_DOWNLOADS_MAIN_KEY"
    private const val USER_PODCAST_SUBSCRIBED_AUTO_DOWNLOAD =
            "USER_PODCAST_SUBSCRIBED_AUTO_DOWNLOAD"
    private const val KEEP_EPISODE_ALL_SUBSCRIBED_TIMESTAMP =
            "KEEP_EPISODE_ALL_SUBSCRIBED_TIMESTAMP"
    private const val PLAYER_LOG = "PLAYER_LOG"
    private const val USER_INFO = "USER_INFO"
    private const val PREVIOUS_USER_UUID = "PREVIOUS_USER_UUID"
    private const val RECENT_SEARCHES = "RECENT_SEARCHES"
    private const val KEEP_EPISODES_KEY = "KEEP_EPISODES_KEY"
    private const val NEW_EPISODE_NOTIFICATION = "NEW_EPISODE_NOTIFICATION"

    private const val OFFLINE_BANNER_DISMISSED_PREF = "OFFLINE_BANNER_DISMISSED_PREF"
    private const val SHOW_TOOLTIP = "SHOW_TOOLTIP"
    private const val LOCAL_PRICE = "LOCAL_PRICE"

    private const val TOTAL_MY_BOOKMARKS = "TOTAL_MY_BOOKMARKS"
    private const val TOTAL_MY_PODCASTS = "TOTAL_MY_PODCASTS"
    private const val TOTAL_MY_PODCAST_EPISODES = "TOTAL_MY_PODCAST_EPISODES"
    private const val PRICE_CHANGE_LAST_SEEN = "PRICE_CHANGE_LAST_SEEN"
    private const val SHOW_RATING_PROMPT_AFTER = "SHOW_RATING_PROMPT_AFTER"
    private const val LAST_POSITION_HEARD_SYNC_DATE = "LAST_POSITION_HEARD_SYNC_DATE"
    private const val PLAN_SWITCH = "PLAN_SWITCH"
    private const val IS_NOTIFICATION = "IS_NOTIFICATION"
    private const val IS_SLEEP_TIMER_SET_FOR_END_OF_EPISODE =
            "IS_SLEEP_TIMER_SET_FOR_END_OF_EPISODE"
    private const val LAST_APP_UPGRADE_TOAST_DATE = "lastAppUpgradeToastDate"
    private const val PODCAST_RATING_DISMISSED = "PODCAST_RATING_DISMISSED"
    private const val USER_SETTING_PLAYBACK_SPEED = "USER_SETTING_PLAYBACK_SPEED"


    /**
     * Pairs string keys with LocalDateTime values; it backs the JSON map of user podcast UUIDs
     * subscribed for auto-download.
     */
    private val StringLocalDateHashMapJsonAdapter =
            HashMapJsonAdapter(StringJsonAdapter, LocalDateTimeJsonAdapter)

    /**
     * Lazy, so the context is first touched on use; the file is named after this object's class,
     * and clear() wipes every key in it.
     */
    internal val preferences: SharedPreferences by lazy {
        nwAppContext.getSharedPreferences(Preferences::class.java.name, Context.MODE_PRIVATE)
    }

    /**
     * BehaviorSubject replays its latest value to new subscribers; it starts false, becomes true
     * on any userInfo write and returns to false on clear().
     */
    private val userAvailableSubject = BehaviorSubject.createDefault(false)
    /**
     * Holds the last isSubscribed value written through userInfo, with null turned into false.
     */
    private val userSubscribedSubject = BehaviorSubject.createDefault(false)
    /**
     * Created without a value; observeDownloadOverCellular seeds it from the store the first time
     * it is observed.
     */
    private val downloadOverCellularSubject = BehaviorSubject.create<Boolean>()
    /**
     * PublishSubject gives subscribers only later changes, not the current state; read
     * isOfflineBannerDismissed for that.
     */
    private val offlineBannerDismissedSubject = PublishSubject.create<Boolean>()

    val offlineBannerDismissedState: Observable<Boolean> = offlineBannerDismissedSubject

    val podcastRatingDismissed: ComplexBooleanPreference by lazy {
        ComplexBooleanPreference(preferences, PODCAST_RATING_DISMISSED)
    }

    /**
     * hide() hands out a read-only Observable, so callers cannot push values into the subject.
     */
    fun observeUserIsAvailable() = userAvailableSubject.hide()
    /**
     * If nothing was emitted yet, the stored flag is pushed first, so a subscriber gets the
     * current value at once (stored true gives true), then every later setter call.
     */
    fun observeDownloadOverCellular() = downloadOverCellularSubject.apply {
        if (!hasValue()) onNext(downloadCellular)
    }.hide()

    /**
     * Reads 1f (normal speed) until a speed has been stored.
     */
    var userPlaybackSpeed: Float
        get() = preferences.getFloat(USER_SETTING_PLAYBACK_SPEED, 1f)
        set(speed) {
        preferences.edit().apply {
            putFloat(USER_SETTING_PLAYBACK_SPEED, speed)
            apply()
        }
    }

    /**
     * All six fields go into one editor, so a single apply() writes them together; enums are
     * stored by ordinal or by name.
     */
    fun save(setting: Setting) {
        setting.apply {
            preferences.edit().apply {
                putBoolean(DOWNLOAD_EPISODE_LIST_KEY, downloadEpisodeList)
                // Stored as an ordinal, so reordering the DownloadRemoveTime constants changes
                // what saved values mean when the getter indexes values().
                putInt(DOWNLOAD_REMOVE_TIME_KEY, downloadRemoveWhen.ordinal)
                putBoolean(DOWNLOAD_CELLULAR_KEY, downloadCellular)
                putBoolean(AUTO_DOWNLOADS_MAIN_KEY, autoDownloadNewEpisodes)
                // Stored by name; the getter uses valueOf, which throws IllegalArgumentException
                // if the constant is later renamed.
                putString(KEEP_EPISODES_KEY, keepEpisodes.name)
                putBoolean(NEW_EPISODE_NOTIFICATION, pushNotificationEnabled)
                apply()
            }
        }
    }

    val setting: Setting
        get() = preferences.run {
            // The when has only an else branch, so that branch always runs.
            when {
                else -> {
                    val downloadEpisodeList = getBoolean(DOWNLOAD_EPISODE_LIST_KEY, false)
                    // A missing key reads 0, the first constant; an out-of-range stored int throws
                    // ArrayIndexOutOfBoundsException.
                    val downloadRemoveTime =
                            DownloadRemoveTime.values()[getInt(
                                    DOWNLOAD_REMOVE_TIME_KEY,
                                    0
                            )]
                    val downloadCellular = getBoolean(DOWNLOAD_CELLULAR_KEY, false)
                    val autoDownloadNewEpisodes = getBoolean(AUTO_DOWNLOADS_MAIN_KEY, false)

                    // Falls back to THREE when the key is absent, including after
                    // disableAutoDownloads removes it.
                    val keepEpisodes = KeepEpisodes.valueOf(
                            getString(KEEP_EPISODES_KEY, KeepEpisodes.THREE.name)!!
                    )

                    // Notifications default to on, unlike the other flags here, which default to
                    // false.
                    val newEpisodeNotificationKey = getBoolean(NEW_EPISODE_NOTIFICATION, true)

                    Setting(
                            downloadEpisodeList,
                            downloadRemoveTime,
                            downloadCellular,
                            autoDownloadNewEpisodes,
                            keepEpisodes,
                            newEpisodeNotificationKey
                    )
                }
            }
        }

    /**
     * Emits false before wiping the store; the cellular subject keeps its last value even though
     * the stored flag is gone.
     */
    fun clear() {
        userAvailableSubject.onNext(false)
        // Removes every key in the file, including user info, counters, playback speed and the
        // auto-download map.
        preferences.edit().clear().apply()
    }

    /**
     * Reads the map, empties it and assigns it back, so "{}"-style empty JSON is stored; the
     * keep-episodes key is then removed in a separate edit, so setting reads THREE again.
     */
    fun disableAutoDownloads() {
        userPodcastsSubscribedForAutoDownloads.apply {
            clear()
            userPodcastsSubscribedForAutoDownloads = this
        }
        preferences.edit().apply {
            remove(KEEP_EPISODES_KEY)
            apply()
        }
    }

    /**
     * Decodes the whole JSON map on each call and checks only the keys; the stored timestamps are
     * ignored here.
     */
    fun isSubscribedForAutoDownload(userPodcastUuid: String) =
            userPodcastUuid in userPodcastsSubscribedForAutoDownloads

    /**
     * Falls back to "{}" when the key is absent and to an empty map when decoding yields null;
     * each read builds a fresh map, so a mutation persists only once it is assigned back.
     */
    private var userPodcastsSubscribedForAutoDownloads: HashMap<String, LocalDateTime>
        get() = StringLocalDateHashMapJsonAdapter.fromJson(
                preferences.getString(
                        USER_PODCAST_SUBSCRIBED_AUTO_DOWNLOAD, emptyJsonObject
                ) ?: emptyJsonObject
        ) ?: hashMapOf()
        private set(value) {
            preferences.edit().putString(
                    USER_PODCAST_SUBSCRIBED_AUTO_DOWNLOAD,
                    StringLocalDateHashMapJsonAdapter.toJson(value)
            ).apply()
        }

    /**
     * When the key is absent the getter hands "{}" to the timestamp adapter; the declared
     * IOException reaches callers.
     */
    var keepEpisodesAllSubscribedTimestamp: LocalDateTime?
        @Throws(IOException::class)
        get() = LocalDateTimeJsonAdapter.fromJson(
                preferences.getString(
                        KEEP_EPISODE_ALL_SUBSCRIBED_TIMESTAMP, emptyJsonObject
                )!!
        )
        set(
                value
        ) {
            // Assigning null does nothing, so the stored timestamp can't be cleared through this
            // property, only by clear().
            value?.apply {
                preferences.edit().putString(
                        KEEP_EPISODE_ALL_SUBSCRIBED_TIMESTAMP,
                        LocalDateTimeJsonAdapter.toJson(value)
                ).apply()
            }
        }

    /**
     * A new adapter is built from emptyMoshi on every read and write; the getter returns whatever
     * the adapter decodes.
     */
    var playerLog: PlayerLog?
        get() = preferences.getString(PLAYER_LOG, emptyJsonObject)?.run {
            PlayerLogJsonAdapter(emptyMoshi).fromJson(this)
        }
        set(value) {
            preferences.edit().putString(
                    PLAYER_LOG,
                    PlayerLogJsonAdapter(emptyMoshi).toJson(value)
            ).apply()
        }

    /**
     * Gives UserInfo.empty both when the key is absent and when decoding returns null, so callers
     * never see null.
     */
    var userInfo: UserInfo
        get() = preferences.getString(USER_INFO, null)?.run {
            UserInfoJsonAdapter(emptyMoshi).fromJson(this) ?: UserInfo.empty
        } ?: UserInfo.empty
        set(value) {
            // This compares against the stored value before overwriting it, so the live data posts
            // only on a change: 1 when subscribed, 0 otherwise (a null isSubscribed included).
            if (userInfo.isSubscribed != value.isSubscribed)
                isSubscriptionUpdatedLiveData.postValue(if (value.isSubscribed == true) 1 else 0)
            preferences.edit().putString(
                    USER_INFO,
                    UserInfoJsonAdapter(emptyMoshi).toJson(value)
            ).apply()
            // Runs after the write on every assignment, whether or not isSubscribed changed.
            userSubscribedSubject.onNext(value.isSubscribed ?: false)
            // Any write, even UserInfo.empty, marks the user as available until clear() runs.
            userAvailableSubject.onNext(true)
        }

    /**
     * Reads "" rather than null when never set; assigning null removes the key, so it reads back
     * as "".
     */
    var previousUserUuid: String?
        get() = preferences.getString(PREVIOUS_USER_UUID, "")
        set(value) {
            preferences.edit().putString(PREVIOUS_USER_UUID, value).apply()
        }

    /**
     * Absent key decodes as an empty list; a null from the adapter throws via !!, and edits to the
     * returned list persist only when it is reassigned.
     */
    var recentSearches: LinkedList<String>
        get() = preferences.getString(RECENT_SEARCHES, "[]")?.run {
            LinkedListJsonAdapter(StringJsonAdapter).fromJson(this)
        }!!
        set(value) {
            preferences.edit().putString(
                    RECENT_SEARCHES,
                    LinkedListJsonAdapter(StringJsonAdapter).toJson(value)
            ).apply()
        }

    var isOfflineBannerDismissed: Boolean = false
        get() = preferences.getBoolean(OFFLINE_BANNER_DISMISSED_PREF, false)
        set(value) {
            // The backing field is written but never read; the getter always goes to the store.
            field = value
            preferences.edit().putBoolean(OFFLINE_BANNER_DISMISSED_PREF, value).apply()
            // Emits on every assignment, even when the value is unchanged.
            offlineBannerDismissedSubject.onNext(value)
        }

    var isToolTipShown: Boolean = false
        get() = preferences.getBoolean(SHOW_TOOLTIP, false)
        set(value) {
            // As above, this backing field is never read back.
            field = value
            // Once set, the tooltip stays marked as shown
            preferences.edit().putBoolean(SHOW_TOOLTIP, true).apply()
        }

    /**
     * Reads the literal default "$7.99" until a price has been stored.
     */
    var localPrice: String
        get() = preferences.getString(LOCAL_PRICE, "$7.99")!!
        set(value) = preferences.edit()
                .putString(LOCAL_PRICE, value)
                .apply()

    /**
     * Counters read 0 until a value is stored.
     */
    var totalMyBookmarks: Int
        get() = preferences.getInt(TOTAL_MY_BOOKMARKS, 0)
        set(value) {
            preferences.edit()
                    .putInt(TOTAL_MY_BOOKMARKS, value)
                    .apply()
        }

    var totalMyPodcasts: Int
        get() = preferences.getInt(TOTAL_MY_PODCASTS, 0)
        set(value) = preferences.edit()
                .putInt(TOTAL_MY_PODCASTS, value)
                .apply()

    var totalMyPodcastEpisodes: Int
        get() = preferences.getInt(TOTAL_MY_PODCAST_EPISODES, 0)
        set(value) = preferences.edit()
                .putInt(TOTAL_MY_PODCAST_EPISODES, value)
                .apply()

    /** Returns the date the App Upgrade Toast was displayed **/
    var lastAppUpgradeToastDate: String
        get() = preferences.getString(LAST_APP_UPGRADE_TOAST_DATE, "")!!
        set(value) {
            // The value is stored as the raw string given; no date format is checked.
            preferences.edit()
                    .putString(LAST_APP_UPGRADE_TOAST_DATE, value)
                    .apply()
        }

    /**
     * Reads 0L until a time has been stored.
     */
    var priceChangeLastSeenTime: Long
        get() = preferences.getLong(PRICE_CHANGE_LAST_SEEN, 0L)
        set(value) = preferences.edit()
                .putLong(PRICE_CHANGE_LAST_SEEN, value)
                .apply()

    var showRatingPromptAfter: Long
        get() = preferences.getLong(SHOW_RATING_PROMPT_AFTER, 0L)
        set(value) = preferences.edit()
                .putLong(SHOW_RATING_PROMPT_AFTER, value)
                .apply()

    /**
     * Stored under LAST_POSITION_HEARD_SYNC_DATE, which differs from the property name.
     */
    var lastSyncDate: Long
        get() = preferences.getLong(LAST_POSITION_HEARD_SYNC_DATE, 0L)
        set(value) = preferences.edit()
                .putLong(LAST_POSITION_HEARD_SYNC_DATE, value)
                .apply()

    /**
     * Shares DOWNLOAD_CELLULAR_KEY with save(setting), but only this setter emits, so changes made
     * through save() are not seen by observers.
     */
    var downloadCellular: Boolean
        get() = preferences.getBoolean(DOWNLOAD_CELLULAR_KEY, false)
        set(value) {
            preferences.edit().putBoolean(DOWNLOAD_CELLULAR_KEY, value).apply()
            downloadOverCellularSubject.onNext(value)
        }

    var planSwitch: Boolean
        get() = preferences.getBoolean(PLAN_SWITCH, false)
        set(value) {
            preferences.edit().putBoolean(PLAN_SWITCH, value).apply()
        }

    var isNotification: Boolean
        get() = preferences.getBoolean(IS_NOTIFICATION, false)
        set(value) {
            preferences.edit().putBoolean(IS_NOTIFICATION, value).apply()
        }

    /**
     * Reads false until a value has been stored.
     */
    var sleepTimerForEndOfEpisode: Boolean
        get() = preferences.getBoolean(IS_SLEEP_TIMER_SET_FOR_END_OF_EPISODE, false)
        set(value) {
            preferences.edit().putBoolean(IS_SLEEP_TIMER_SET_FOR_END_OF_EPISODE, value).apply()
        }
}
