/*
 * Builds analytics event parameters by writing keys into the logger's `hashmap`, through extension
 * functions on AnalyticsEventLogger. Composite setters such as the player, episode, button and
 * bundle helpers call the one-key setters below, which mostly turn null into "" so the key is
 * still present. Several setters fall back to shared state in AnalyticsInfo (current and previous
 * screen, current search, current bundle, current play stream session) and to Preferences when no
 * argument is given. Order matters where a setter reads state another one writes, as with the
 * stream session uuid. toBundle converts a finished map into an Android Bundle.
 */
package media.luminary.client.analytics

import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.widget.TextView
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import media.luminary.ConnectivityData
import media.luminary.MediaItem
import media.luminary.client.model.ContentItem
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeSearchResult
import media.luminary.client.model.Podcast
import media.luminary.client.model.SearchResultList
import media.luminary.client.nwAppContext
import media.luminary.core.R
import media.luminary.persistence.Preferences
import media.luminary.uuid

/**
 * Creates a fresh random session and stores it in AnalyticsInfo.currentPlayStreamSession before
 * setParamStreamSessionUuid reads it. Reversing those steps would record the previous session's
 * id. With a null mediaItem no episode keys are written, and any episode keys already in the map
 * are left as they are.
 */
fun AnalyticsEventLogger.setParamPlayerPlay(mediaItem: MediaItem?) {
    val uuid = UUID.randomUUID().toString()
    AnalyticsInfo.currentPlayStreamSession = AnalyticsInfo.StreamSessionInfo(uuid)
    mediaItem?.let {
        setParamEpisodeUuid(it.uuid)
        setParamEpisodeType(it.type)
        setParamShowExclusive(it.isPremiumPodcast)
        setParamEpisodeExclusive(it.isPremium)
    }
    setParamScreenName()
    setParamStreamSessionUuid()
    setParamPlayReason(AnalyticsEventLogger.Companion.PlayReason.PRESS_PLAY.reason)
    setParamPlayerPlaybackSpeed(Preferences.userPlaybackSpeed)
}

/**
 * Records a fixed 15 s rewind step in milliseconds: TimeUnit.SECONDS.toMillis(15) gives 15000. No
 * session is started here, so stream_session_uuid is the current session's id, or "" if none
 * exists.
 */
fun AnalyticsEventLogger.setParamPlayerRewind(episode: MediaItem?) {
    episode?.also {
        setParamEpisodeUuid(it.uuid)
        setParamEpisodeExclusive(it.isPremium)
        setParamShowExclusive(it.isPremiumPodcast)
    }
    setParamRewindValue(TimeUnit.SECONDS.toMillis(15))
    setParamStreamSessionUuid()
    setParamScreenName()
}

/**
 * Same pattern as rewind, but with a fixed 30 s step: TimeUnit.SECONDS.toMillis(30) gives 30000
 * ms.
 */
fun AnalyticsEventLogger.setParamPlayerFastfwd(episode: MediaItem?) {
    episode?.also {
        setParamEpisodeUuid(it.uuid)
        setParamEpisodeExclusive(it.isPremium)
        setParamShowExclusive(it.isPremiumPodcast)
    }
    setParamForwardValue(TimeUnit.SECONDS.toMillis(30))
    setParamStreamSessionUuid()
    setParamScreenName()
}

/**
 * Chooses fields by the runtime type of item. Only Episode also sets content_type to "episode",
 * and EpisodeSearchResult writes no podcast_exclusive. Null, or any other type, writes nothing. A
 * null season or podcast in the chain makes setParamShowExclusive skip its key.
 */
fun AnalyticsEventLogger.setParamEpisode(item: Any? = null) {
    item?.also {
        when (item) {
            is Episode -> {
                setParamEpisodeUuid(item.uuid)
                setParamShowExclusive(item.season?.podcast?.isExclusive)
                setParamEpisodeExclusive(item.isExclusive)
                setParamContentType("episode")
            }
            is ContentItem -> {
                setParamEpisodeUuid(item.uuid)
                setParamShowExclusive(item.season?.podcast?.isExclusive)
                setParamEpisodeExclusive(item.isExclusive)
            }
            is EpisodeSearchResult -> {
                setParamEpisodeUuid(item.uuid)
                setParamEpisodeExclusive(item.isExclusive)
            }
        }
    }
}

/**
 * delete_type becomes "auto" only when autoDelete is exactly true; false and null both give
 * "manual".
 */
fun AnalyticsEventLogger.setParamEpisodeDelete(autoDelete: Boolean?, uuid: String?) {
    setParamEpisodeUuid(uuid)
    setParamScreenName()
    setParamEpisodeDeleteType(autoDelete)
}

fun AnalyticsEventLogger.setParamTrailerPlay(trailerUuid: String?) {
    setParamScreenName()
    // The resource text passes through setParamContentType, so it is stored lowercased.
    setParamContentType(nwAppContext.getString(R.string.trailer))
    setParamTrailerUuid(trailerUuid)
    // Trailers handled here are always tagged with the auto-play reason.
    setParamPlayReason(AnalyticsEventLogger.Companion.TrailerPlayReason.AUTO_PLAY.reason)
}

/**
 * Gives "" for a null date. Setting the UTC zone on the calendar after the millis keeps the same
 * instant but reads its fields in UTC. For example, 1000 ms after the epoch formats as "01-01-1970
 * 00:00:01" whatever the device zone is.
 */
private fun dateAsTimestampUTC(date: Date?): String {
    return if (date != null) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        val formattedDate: CharSequence = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar)
        formattedDate.toString()
    } else {
        ""
    }
}

/**
 * button_link is always the literal text "null" here, because setParamButtonLink gets no
 * arguments. A null button or text gives "" as button_text.
 */
fun AnalyticsEventLogger.setParamButton(button: TextView? = null) {
    setParamButtonText(button?.text?.toString())
    setParamScreenName()
    setParamButtonLink()
}

/**
 * Same keys as the TextView overload, taking the text from the menu item's title.
 */
fun AnalyticsEventLogger.setParamButton(item: MenuItem?) {
    setParamScreenName()
    setParamButtonText(item?.title?.toString())
    setParamButtonLink()
}

/**
 * Copies each entry by its runtime type: String, Int, Boolean, Long, Float, Double, or a String
 * array. A value of any other type, such as an array of non-Strings, is dropped, so its key is
 * missing from the Bundle.
 */
fun HashMap<String, out Any?>.toBundle() : Bundle {
    val bundle = Bundle()
    this.keys.forEach {
        val value = this[it]
        when(value) {
            is String -> bundle.putString(it, value)
            is Int -> bundle.putInt(it, value)
            is Boolean -> bundle.putBoolean(it, value)
            is Long -> bundle.putLong(it, value)
            is Float -> bundle.putFloat(it, value)
            is Double -> bundle.putDouble(it, value)
            is Array<*> -> if (value.isArrayOf<String>()) {
                // A String array is a CharSequence array at runtime because JVM arrays are
                // covariant, so this cast succeeds and the array is stored as CharSequence[].
                bundle.putCharSequenceArray(it, value as Array<out CharSequence>?)
            }
        }
        // A null value matches no branch above, so this line keeps the key in the Bundle with a
        // null String.
        if (value == null) bundle.putString(it, null)
    }
    return bundle
}

/**
 * Screen and popup info write the same screen_name and screen_id keys, so whichever is set last
 * wins. Each also stamps the current UTC time.
 */
fun AnalyticsEventLogger.setParamScreenInfo(info: AnalyticsInfo.ScreenInfo) {
    setParamScreenName(info.screenName)
    setParamScreenId(info.screenId)
    setParamTimestamp()
}

fun AnalyticsEventLogger.setParamPopupInfo(info: AnalyticsInfo.PopupInfo) {
    setParamScreenName(info.popupName)
    setParamScreenId(info.popupId)
    setParamTimestamp()
}

/**
 * Private; it is reached only through setParamMarketingUpdates, which adds the email first.
 */
private fun AnalyticsEventLogger.setParamUserMarketingUpdates(enableMarketing: Boolean) {
    hashmap["user_get_marketing_updates"] = enableMarketing
}

fun AnalyticsEventLogger.setParamsTypeLogInOrSignUp(type: String?) {
    hashmap["type"] = type
}

fun AnalyticsEventLogger.setParamSearchDropDownSelected(index: Int) {
    hashmap["autocomplete_position_selected"] = index
}

fun AnalyticsEventLogger.setParamSearchVariant(variant: String?) {
    hashmap["search_variant"] = variant ?: ""
}

fun AnalyticsEventLogger.setParamSearchType(query: String?) {
    hashmap["typed_query"] = query
}

fun AnalyticsEventLogger.setParamSearchQuery(query: String?) {
    // An explicit query wins. Otherwise the current search's query is used, and that may itself be
    // null; toBundle then stores the key as a null String.
    hashmap["search_query"] = query ?: AnalyticsInfo.currentSearch?.query
}

fun AnalyticsEventLogger.setParamUserUuid() {
    hashmap["user_id"] = Preferences.userInfo.uuid ?: ""
}

fun AnalyticsEventLogger.setParamEmail() {
    hashmap["email"] = Preferences.userInfo.email ?: ""
}

fun AnalyticsEventLogger.setPlan(plan: String?) {
    hashmap["plan"] = plan ?: ""
}

fun AnalyticsEventLogger.setCurrentPlan(currentPlan: String?) {
    hashmap["current_plan"] = currentPlan ?: ""
}

fun AnalyticsEventLogger.setParamFirstName() {
    hashmap["first_name"] = Preferences.userInfo.firstName ?: ""
}

fun AnalyticsEventLogger.setParamLastName() {
    hashmap["last_name"] = Preferences.userInfo.lastName ?: ""
}

fun AnalyticsEventLogger.setParamSubscriptionStatus() {
    // Writes the constant "premium" whatever the user's state; setParamAccountType is the setter
    // that reads subscription status.
    hashmap["status"] = "premium"
}

fun AnalyticsEventLogger.setParamSelectedOnboardingTopicUuids(uuids: List<String>?) {
    // Joins with commas and no spaces: ["a", "b"] gives "a,b". A null list gives "", and an empty
    // list also gives "".
    hashmap["topic_id"] = uuids?.joinToString(",") ?: ""
}

fun AnalyticsEventLogger.setParamSelectedOnboardingTopicNames(names: List<String>?) {
    hashmap["topic_name"] = names?.joinToString(",") ?: ""
}

fun AnalyticsEventLogger.setParamBucketScrollDepth(index: Int) {
    hashmap["last_bucket_in_view"] = index
}

fun AnalyticsEventLogger.setParamBucketItemScrollDepth(index: Int) {
    hashmap["bucket_last_item_index"] = index
}

fun AnalyticsEventLogger.setParamBucketItemMediaSize(type: String?) {
    hashmap["media_size"] = type ?: ""
}

fun AnalyticsEventLogger.setParamBucketMediaSize(type: String?) {
    hashmap["bucket_media_size"] = type ?: ""
}

fun AnalyticsEventLogger.setParamBucketPosition(position: Int) {
    hashmap["bucket_position_in_bundle"] = position
}

/**
 * Expression body: a null uuid leaves any earlier bucket_uuid in place rather than clearing it.
 */
fun AnalyticsEventLogger.setParamBucketUuid(uuid: String? = null) = uuid?.let {
    hashmap["bucket_uuid"] = it
}

fun AnalyticsEventLogger.setParamBucketType(type: String?) {
    // Lowercases with the default locale; a null type gives "".
    hashmap["bucket_type"] = type?.toLowerCase() ?: ""
}

fun AnalyticsEventLogger.setParamBucketTitle(name: String?) {
    hashmap["bucket_title"] = name ?: ""
}

fun AnalyticsEventLogger.setParamBucketsSeen(uuids: List<String>?) {
    // Stored as an array so toBundle writes it as a CharSequence array. A null list gives an empty
    // array, never null.
    hashmap["buckets_seen"] = uuids?.toTypedArray() ?: arrayOf<String>()
}

fun AnalyticsEventLogger.setParamPodcastLiked(liked: Boolean) {
    hashmap["show_like"] = liked
}

fun AnalyticsEventLogger.setParamPodcastDisLiked(disliked: Boolean) {
    hashmap["show_dislike"] = disliked
}

fun AnalyticsEventLogger.setParamPodcastUuid(uuid: String?) {
    hashmap["podcast_uuid"] = uuid ?: ""
}

/**
 * Shares the podcast_exclusive key with setParamShowExclusive. This one always writes, while that
 * one skips null; the last call wins.
 */
fun AnalyticsEventLogger.setParamPodcastIsExclusive(isExclusive: Boolean) {
    hashmap["podcast_exclusive"] = isExclusive
}

fun AnalyticsEventLogger.setParamPodcastTitle(title: String?) {
    hashmap["podcast_title"] = title?: ""
}

fun AnalyticsEventLogger.setParamSettingActionSelected(isSelected: Boolean?) {
    // "selected" only for exactly true; false and null give "default".
    hashmap["action"] = if (isSelected == true) "selected" else "default"
}

fun AnalyticsEventLogger.setParamBeaconId(beaconId: String?) {
    hashmap["content_beacon_id"] = beaconId ?: ""
}

fun AnalyticsEventLogger.setParamTimestamp() {
    // Current time formatted as a UTC "dd-MM-yyyy HH:mm:ss" string.
    hashmap["time_stamp"] = dateAsTimestampUTC(Date())
}

fun AnalyticsEventLogger.setParamButtonText(text: String?) {
    hashmap["button_text"] = text ?: ""
}

fun AnalyticsEventLogger.setParamButtonLink(screenNameRes: Int? = null, screenName: String? = null) {
    // The resource id takes precedence over screenName. For example, screenName = "Home" with no
    // id gives "Home". When both are null the literal text "null" is stored, not a null value.
    hashmap["button_link"] = screenNameRes?.let { nwAppContext.getString(it) } ?: screenName ?: "null"
}

fun AnalyticsEventLogger.setParamTrailerUuid(uuid: String?) {
    hashmap["trailer_uuid"] = uuid ?: ""
}

fun AnalyticsEventLogger.setParamContentType(type: String?) {
    // Unlike most setters here, null becomes the literal "null" instead of "". Other values are
    // lowercased.
    hashmap["content_type"] = type?.toLowerCase() ?: "null"
}

fun AnalyticsEventLogger.setParamPageUuid(uuid: String? = null) = uuid?.let {
    hashmap["page_uuid"] = it
}

fun AnalyticsEventLogger.setParamContentPosition(position: Int) {
    hashmap["content_selected_position"] = position
}

fun AnalyticsEventLogger.setParamContentItemsSeen(uuids: List<String>?) {
    hashmap["content_items_seen"] = uuids?.toTypedArray() ?: arrayOf<String>()
}

fun AnalyticsEventLogger.setParamBundleUuid(uuid: String? = null) = uuid?.let {
    hashmap["bundle_uuid"] = it
}

fun AnalyticsEventLogger.setParamContentUuid(uuid: String?) {
    hashmap["content_selected_uuid"] = uuid ?: ""
}

fun AnalyticsEventLogger.setParamContentDisplayImageUrl(url: String?) = url?.let {
    // Skips both null and empty urls, leaving any earlier display_image_url unchanged.
    if (it.isNotEmpty()) hashmap["display_image_url"] = it
}

fun AnalyticsEventLogger.setParamContentDisplayTitle(title: String?) {
    hashmap["content_selected_title"] = title ?: ""
}

fun AnalyticsEventLogger.setParamSortOrder(sortOrder: String) {
    hashmap["sort_order"] = sortOrder
}

fun AnalyticsEventLogger.setParamEpisodeDownloadType(autoDownload: Boolean?) {
    // "auto" only for exactly true; null counts as "manual".
    hashmap["download_type"] = if (autoDownload == true) "auto" else "manual"
}

fun AnalyticsEventLogger.setParamEpisodeUuid(uuid: String?) {
    hashmap["episode_uuid"] = uuid ?: ""
}

fun AnalyticsEventLogger.setParamEpisodeDeleteType(autoDelete: Boolean?) {
    hashmap["delete_type"] = if (autoDelete == true) "auto" else "manual"
}

fun AnalyticsEventLogger.setParamEpisodeType(type: String?) {
    hashmap["episode_type"] = type?.toLowerCase() ?: ""
}

fun AnalyticsEventLogger.setParamEpisodeTitle(title: String) {
    hashmap["episode_title"] = title
}

fun AnalyticsEventLogger.setParamEpisodeExclusive(isExclusive: Boolean? = null) = isExclusive?.let {
    // A null flag writes nothing, so an earlier value stays.
    hashmap["episode_exclusive"] = it
}

fun AnalyticsEventLogger.setParamStreamSessionUuid() {
    // Gives "" until a setParamPlayerPlay overload has created a session.
    val sessionUuid = AnalyticsInfo.currentPlayStreamSession?.sessionUuid ?: ""
    hashmap["stream_session_uuid"] = sessionUuid
}

fun AnalyticsEventLogger.setParamPlayerTime(elapsed: Long) {
    hashmap["player_time"] = elapsed
}

fun AnalyticsEventLogger.setParamPlayerType(playerType: AnalyticsEventLogger.Companion.PlayerType) {
    hashmap["player_type"] = playerType.type
}

fun AnalyticsEventLogger.setParamNewPlayerTime(elapsed: Long) {
    hashmap["new_player_time"] = elapsed
}

fun AnalyticsEventLogger.setParamLastWrite(elapsed: Long) {
    hashmap["last_write"] = elapsed
}

fun AnalyticsEventLogger.setParamPlayerStopReason(reason: String) {
    hashmap["stop_reason"] = reason
}

fun AnalyticsEventLogger.setParamRewindValue(rewind: Long) {
    hashmap["rewind_value"] = rewind
}

fun AnalyticsEventLogger.setParamForwardValue(ffwd: Long) {
    hashmap["forward_value"] = ffwd
}

fun AnalyticsEventLogger.setParamPlayReason(reason: String) {
    hashmap["play_reason"] = reason
}

fun AnalyticsEventLogger.setParamPlayerPlaybackSpeed(speed: Float) {
    hashmap["playback_speed"] = speed
}

fun AnalyticsEventLogger.setParamPlayerNewPlaybackSpeed(speed: Float) {
    hashmap["new_selected_speed"] = speed
}

fun AnalyticsEventLogger.setParamCastDeviceSelected(device: String?) {
    hashmap["device_selected"] = device ?: ""
}

fun AnalyticsEventLogger.setParamShowExclusive(isExclusive: Boolean? = null) = isExclusive?.let {
    hashmap["podcast_exclusive"] = it
}

fun AnalyticsEventLogger.setParamAccountType() {
    // Reports "premium" only when isSubscribed is exactly true; null counts as "free".
    hashmap["account_type"] = if (Preferences.userInfo.isSubscribed == true) "premium" else "free"
}

fun AnalyticsEventLogger.setParamOnline(online: Boolean) {
    hashmap["online"] = online
}

fun AnalyticsEventLogger.setParamInterval(isOnline: Boolean) {
    // Shares the interval key with setParamPlayerSleepTimer; the later call overwrites the earlier
    // one.
    hashmap["interval"] = if (isOnline) "ten_seconds" else "sixty_seconds"
}

fun AnalyticsEventLogger.setParamScreenName(screenName: String? = null) {
    // Fallback order is the argument, then the current screen's name, then "".
    hashmap["screen_name"] = screenName ?: AnalyticsInfo.currentScreen?.screenName ?: ""
}

fun AnalyticsEventLogger.setParamScreenId(screenId: String? = null) {
    // Same fallback order as screen_name, using the current screen's id.
    hashmap["screen_id"] = screenId ?: AnalyticsInfo.currentScreen?.screenId ?: ""
}

fun AnalyticsEventLogger.setParamSubscriptionType(type: String?) {
    hashmap["subscription_type"] = type ?: ""
}

fun AnalyticsEventLogger.setParamDisplayType(displayType: AnalyticsEventLogger.Companion.DisplayType) {
    hashmap["display_type"] = displayType.displayType
}

fun AnalyticsEventLogger.setParamPlayerElapsedTime(elapsed: Long) {
    hashmap["player_elapsed_time"] = elapsed
}

fun AnalyticsEventLogger.setParamPlayerTotalTime(total: Long) {
    hashmap["player_total_time"] = total
}

fun AnalyticsEventLogger.setParamPlayerProgress(progress: Float) {
    hashmap["player_progress"] = progress
}

fun AnalyticsEventLogger.setParamPlayerResumeTimeCode(hhmmss: String) {
    hashmap["timecode"] = hhmmss
}

fun AnalyticsEventLogger.setParamPlayerSleepTimer(interval: String) {
    hashmap["interval"] = interval
}

fun AnalyticsEventLogger.setParamErrorMessage(err: String?) {
    hashmap["message"] = err ?: ""
}

fun AnalyticsEventLogger.setParamMarketingConsent(marketingCheckEnabled: Boolean) {
    hashmap["marketing_consent"] = marketingCheckEnabled
}

fun AnalyticsEventLogger.setParamEpisodeBookmarked(bookmarked: Boolean) {
    hashmap["episode_is_bookmarked"] = bookmarked
}

fun AnalyticsEventLogger.setParamEpisodeSeasonUuid(uuid: String?) {
    hashmap["episode_season_uuid"] = uuid ?: ""
}

fun AnalyticsEventLogger.setParamSeasonNumber(num: Long?) {
    // The null case stores a String "", so toBundle writes this key as a String instead of a Long.
    hashmap["season_number"] = num ?: ""
}

fun AnalyticsEventLogger.setParamEpisodeNumber(num: Int?) {
    // As with season_number, null yields a String value instead of an Int.
    hashmap["episode_number"] = num ?: ""
}

fun AnalyticsEventLogger.setParamEpisodeName(name: String?) {
    hashmap["episode_name"] = name ?: ""
}

fun AnalyticsEventLogger.setParamNewPosition(position: Int) {
    hashmap["new_position"] = position
}

fun AnalyticsEventLogger.setParamOriginalPosition(position: Int) {
    hashmap["original_position"] = position
}

fun AnalyticsEventLogger.setParamContentSelectedType(type: String?) {
    hashmap["content_selected_type"] = type?.toLowerCase() ?: ""
}

fun AnalyticsEventLogger.setParamBucketCategoryUuid(uuid: String?) {
    hashmap["category_uuid"] = uuid ?: ""
}

fun AnalyticsEventLogger.setParamContentTitle(name: String?) {
    hashmap["content_title"] = name ?: ""
}

fun AnalyticsEventLogger.setParamContentViewedType(type: String?) {
    hashmap["content_viewed_type"] = type ?: ""
}

fun AnalyticsEventLogger.setParamPublisherName(name: String?) {
    hashmap["publisher_name"] = name ?: ""
}

fun AnalyticsEventLogger.setParamPublisherUuid(uuid: String?) {
    hashmap["publisher_uuid"] = uuid ?: ""
}

fun AnalyticsEventLogger.setParamReleaseDate(date: Date?) {
    hashmap["released_at"] = dateAsTimestampUTC(date)
}

fun AnalyticsEventLogger.setParamShareDestination(destination: String?) {
    hashmap["share_destination"] = destination ?: ""
}

fun AnalyticsEventLogger.setParamOffline() {
    // Reads connectivity at call time and stores "ONLINE" when connected, otherwise "OFFLINE".
    hashmap["offline"] = if (ConnectivityData.status.connected) "ONLINE" else "OFFLINE"
}

fun AnalyticsEventLogger.setParamNotificationText(notification: String?) {
    hashmap["notification_text"] = notification ?: ""
}

fun AnalyticsEventLogger.setParamTrailerTitle(title: String) {
    hashmap["trailer_title"] = title
}

fun AnalyticsEventLogger.setParamTrailerEndGesture(gesture: String) {
    hashmap["gesture"] = gesture
}

fun AnalyticsEventLogger.setParamPrevScreenName(prevScreenName: String? = null) {
    // Fallback order is the argument, then the previous screen's name, then "".
    hashmap["previous_screen"] = prevScreenName ?: AnalyticsInfo.previousScreen?.screenName ?: ""
}

fun AnalyticsEventLogger.setParamSearchUuid(uuid: String? = null) {
    // Without an argument each call makes a new random id, so two such calls never share a
    // search_uuid.
    hashmap["search_uuid"] = uuid ?: UUID.randomUUID().toString()
}

fun AnalyticsEventLogger.setParamSearchCount(count: Int) {
    hashmap["search_count"] = count
}

fun AnalyticsEventLogger.setParamSearchResults(results: SearchResultList) {
    // Stores the result list's toString() output, so the format depends on SearchResultList.
    hashmap["search_results"] = results.toString()
}

fun AnalyticsEventLogger.setParamSearchTerm(query: String?) {
    hashmap["search_term"] = query ?: ""
}

fun AnalyticsEventLogger.setParamPodcastPublisherName(name: String?) {
    // Writes the same publisher_name key as setParamPublisherName.
    hashmap["publisher_name"] = name ?: ""
}

fun AnalyticsEventLogger.setParamPodcastName(name: String?) {
    hashmap["podcast_name"] = name ?: ""
}

fun AnalyticsEventLogger.setParamIsPodcastSubscribed(subscribed: Boolean) {
    hashmap["podcast_is_subscribed"] = subscribed
}

fun AnalyticsEventLogger.setParamPodcastPublisherUuid(uuid: String?) {
    // Writes the same publisher_uuid key as setParamPublisherUuid.
    hashmap["publisher_uuid"] = uuid ?: ""
}

fun AnalyticsEventLogger.setParamPodcastCategory(categories: List<String>?) {
    hashmap["category"] = categories?.toTypedArray() ?: arrayOf<String>()
}

fun AnalyticsEventLogger.setParamPodcast(podcast: Podcast?) {
    // A null podcast writes nothing. A null isExclusive skips only podcast_exclusive.
    podcast?.let {
        setParamPodcastUuid(it.uuid)
        setParamShowExclusive(podcast.isExclusive)
    }
}

fun AnalyticsEventLogger.setParamEpisodeDownload(episodeUuid: String, autoDownload: Boolean?) {
    setParamEpisodeUuid(episodeUuid)
    setParamScreenName()
    setParamEpisodeDownloadType(autoDownload)
}

fun AnalyticsEventLogger.setParamMarketingUpdates(enableMarketing: Boolean) {
    // The email is written alongside the flag, so this event always carries the stored user email,
    // or "".
    setParamEmail()
    setParamUserMarketingUpdates(enableMarketing)
}

fun AnalyticsEventLogger.setParamBundle() {
    // Bundle keys are written only when a current bundle exists, but screen_name is always set.
    AnalyticsInfo.currentBundle?.let {
        setParamBundleUuid(it.bundleUuid)
        setParamBucketsSeen(it.browsedBucketUuids)
        setParamBucketScrollDepth(it.lastVisibleBucketIndex)
    }
    setParamScreenName()
}

/**
 * Episode overload of the MediaItem version. It reads the type from episodeType and the show flag
 * through season and podcast. A bare null argument matches both overloads and does not compile.
 */
fun AnalyticsEventLogger.setParamPlayerPlay(episode: Episode?) {
    val uuid = UUID.randomUUID().toString()
    AnalyticsInfo.currentPlayStreamSession = AnalyticsInfo.StreamSessionInfo(uuid)
    episode?.let {
        setParamEpisodeUuid(it.uuid)
        setParamEpisodeType(it.episodeType)
        setParamShowExclusive(it.season?.podcast?.isExclusive)
        setParamEpisodeExclusive(it.isExclusive)
    }
    setParamScreenName()
    setParamStreamSessionUuid()
    setParamPlayReason(AnalyticsEventLogger.Companion.PlayReason.PRESS_PLAY.reason)
    setParamPlayerPlaybackSpeed(Preferences.userPlaybackSpeed)
}

/**
 * The stop reason is always PAUSE. It reuses the current session id without clearing it, and also
 * records the account type.
 */
fun AnalyticsEventLogger.setParamPlayerStop(episode: Episode?) {
    episode?.let {
        setParamEpisodeUuid(it.uuid)
        setParamEpisodeExclusive(it.isExclusive)
        setParamShowExclusive(it.season?.podcast?.isExclusive)
    }
    setParamScreenName()
    setParamPlayerStopReason(AnalyticsEventLogger.Companion.StopReason.PAUSE.reason)
    setParamStreamSessionUuid()
    setParamAccountType()
}
