/*
 * Builds a public link for an episode or a show and opens the Android share sheet with that link
 * and a downloaded cover image. The public share methods pack title, description, image URL and
 * uuid/slug control parameters into a BranchShareable and hand it to the private share. That
 * method either fetches a ready-made link from the link-sharing endpoint, when the
 * SHARE_LINK_API_SERVICE flag is on and the matching uuid is present, or generates a Branch short
 * URL. Once a link is obtained, the image is downloaded on the IO context, wrapped with the link
 * in a chooser intent, and started on the UI context. Failures are only logged. sendMail
 * separately starts a plain send intent for email.
 */
package media.luminary.phone.luminary.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import arrow.fx.IO
import arrow.fx.handleError
import com.bumptech.glide.request.target.Target
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import java.io.File
import media.luminary.Dispatchers
import media.luminary.GlideApp
import media.luminary.MediaItem
import media.luminary.PodcastItem
import media.luminary.client.SwaggerApiClient
import media.luminary.effectMap
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.uuid
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.extensions.getFormattedDescription
import timber.log.Timber

object ShareUtils {

    const val RC_SIGN_IN = 4

    /**
     * Generates a public share link and shares it.
     *
     * @param ctx ctx
     * @param item The [MediaItem] to be shared.
     */
    fun share(ctx: Context, item: MediaItem) {
        // Slugs are only lowercased with spaces turned into hyphens, so the title "Night Shift"
        // gives "night-shift" and any other punctuation is kept. isShow stays false, so with the
        // flag on the episode endpoint is tried.
        share(
            ctx,
            Dispatchers(),
            BranchShareable(
                feature = "share-episode",
                title = item.title,
                description = item.getFormattedDescription(),
                imageUrl = item.imageUrl,
                controlParams = hashMapOf(
                    "episode_uuid" to item.uuid,
                    "podcast_uuid" to item.podcastUuid,
                    "episode_slug" to item.title.toLowerCase().replace(" ", "-"),
                    "show_slug" to item.podcast.toLowerCase().replace(" ", "-"),
                    "publisher_slug" to item.author.toLowerCase().replace(" ", "-"))))
    }

    /**
     * Generates a public share link and shares it.
     *
     * @param ctx ctx
     * @param item The [PodcastItem] to be shared.
     */
    fun share(ctx: Context, item: PodcastItem) {
        // The podcast uuid comes from item.id and the publisher slug is passed unchanged. isShow
        // is false and there is no episode_uuid, so neither endpoint branch can match and a Branch
        // short URL is always generated.
        share(ctx,
            Dispatchers(),
            BranchShareable(
                feature = "share-toPodcast",
                title = item.title,
                description = item.getFormattedDescription(),
                imageUrl = item.imageUrl,
                controlParams = hashMapOf(
                    "podcast_uuid" to item.id,
                    "publisher_slug" to item.publisherSlug,
                    "show_slug" to item.title.toLowerCase().replace(" ", "-"))))
    }

    /**
     * Passing isShow = true lets the flagged path call the podcast links endpoint, provided
     * showUuid is non-empty; otherwise the Branch fallback is used.
     */
    fun shareShow(ctx: Context, showUuid: String, title: String, description: String?, imageUrl: String, publisherSlug: String) {
        share(ctx,
            Dispatchers(),
            BranchShareable(
                feature = "share-toPodcast",
                title = title,
                description = description,
                imageUrl = imageUrl,
                controlParams = hashMapOf(
                    "podcast_uuid" to showUuid,
                    "publisher_slug" to publisherSlug,
                    "show_slug" to title.toLowerCase().replace(" ", "-"))),
            isShow = true)
    }

    /**
     * Generates a public share link and shares it.
     *
     * @param ctx ctx
     * @param dispatchers instance of [Dispatchers]
     * @param value [BranchShareable]
     *
     */
    private fun share(ctx: Context, dispatchers: Dispatchers, value: BranchShareable, isShow: Boolean = false) {
        // These properties are built on every call but are read only by the Branch fallback below.
        val properties = LinkProperties()
            .setChannel("android")
            .setFeature(value.feature)
            .setCampaign("beta")

        // The lambda's value is the map entry's value, which shadows the BranchShareable parameter
        // of the same name.
        value.controlParams.forEach { (key, value) ->
            properties.addControlParameter(key, value)
        }

        // A missing key yields null, which isNullOrEmpty treats the same as an empty uuid.
        val showUuid = value.controlParams["podcast_uuid"]
        val episodeUuid = value.controlParams["episode_uuid"]
        val isFeatureEnabled = HelperRollout.isEnabled(FeatureFlags.SHARE_LINK_API_SERVICE)
        if (isFeatureEnabled && isShow && !showUuid.isNullOrEmpty()) {
            SwaggerApiClient.linkSharingEndpoint.getBranchShareablePodcastLinks(showUuid)
                .subscribe({
                    // The image URL prefers the default image, then the thumbnail, and finally the
                    // empty string. For example, a null default with thumbnail "t.jpg" gives
                    // "t.jpg".
                    var imageUrl = it.images.default
                    if (imageUrl == null) {
                        imageUrl = it.images.thumbnail
                    }
                    imageUrl = imageUrl ?: ""
                    // Nothing runs until unsafeRunAsync. The download and intent building stay on
                    // the IO context, continueOn moves to the UI context for startActivity, and
                    // handleError logs any failure from those steps.
                    image(ctx, dispatchers, imageUrl)
                        .effectMap { file -> shareIntent(ctx, it.links.default, file) }
                        .continueOn(dispatchers.UIContext)
                        .effectMap { intent -> ctx.startActivity(intent) }
                        .handleError { error -> Timber.e("Sharing error: $error") }
                        .unsafeRunAsync {}
                }, {
                    // A failed link fetch is only logged; no share sheet appears and no Branch
                    // fallback is tried.
                    error ->
                    run {
                        Timber.e(error, "Error fetching BranchSharableEpisodeLinks")
                    }
                })
        } else if (isFeatureEnabled && !isShow && !episodeUuid.isNullOrEmpty()) {
            // This mirrors the show path but uses the episode endpoint and the episode's returned
            // link.
            SwaggerApiClient.linkSharingEndpoint.getBranchSharableEpisodeLinks(episodeUuid)
                .subscribe({
                    var imageUrl = it.images.default
                    if (imageUrl == null) {
                        imageUrl = it.images.thumbnail
                    }
                    imageUrl = imageUrl ?: ""
                    image(ctx, dispatchers, imageUrl ?: "")
                        .effectMap { file -> shareIntent(ctx, it.links.default, file) }
                        .continueOn(dispatchers.UIContext)
                        .effectMap { intent -> ctx.startActivity(intent) }
                        .handleError { error -> Timber.e("Sharing error: $error") }
                        .unsafeRunAsync {}
                }, {
                    error ->
                    run {
                        Timber.e(error, "Error fetching BranchSharableEpisodeLinks")
                    }
                })
        } else {
            // The fallback uses the caller's image URL as given, with no thumbnail substitution,
            // and marks the content for public indexing both remotely and locally.
            BranchUniversalObject()
                .setTitle(value.title)
                .setContentDescription(value.description)
                .setContentImageUrl(value.imageUrl)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .generateShortUrl(ctx, properties) { url: String?, error: BranchError? ->
                    if (error != null) {
                        // On a Branch error, only a log line is written and nothing is shared.
                        Timber.e("Generating branch short url failed: $error")
                    } else {
                        // On success, the generated URL goes through the same download, chooser
                        // and UI-context pipeline as the endpoint paths.
                        image(ctx, dispatchers, value.imageUrl)
                            .effectMap { file -> shareIntent(ctx, url as String, file) }
                            .continueOn(dispatchers.UIContext)
                            .effectMap { intent -> ctx.startActivity(intent) }
                            .handleError { error -> Timber.e("Sharing error: $error") }
                            .unsafeRunAsync {}
                    }
                }
        }
    }

    private data class BranchShareable(
        val title: String,
        val description: String?,
        val imageUrl: String,
        val feature: String,
        val controlParams: Map<String, String>
    )

    /**
     * The image file is exposed through a FileProvider content URI under the authority from
     * resources. If getUriForFile throws here, the error surfaces inside the caller's IO chain and
     * is logged by handleError.
     */
    internal fun shareIntent(ctx: Context, shortUrl: String, file: File): Intent {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_TEXT, shortUrl)
            putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(ctx, ctx.getString(R.string.file_provider_authority), file)
            )
        }

        /**
         * Wrapping the intent in a chooser shows the app picker, titled by R.string.share, on
         * every share.
         */
        return Intent.createChooser(sharingIntent, ctx.getString(R.string.share))
    }

    /**
     * IO.effect defers the work until the IO is run. Because submit().get() blocks, the download
     * is placed on IOContext. SIZE_ORIGINAL fetches the full-size file, and any load exception
     * becomes an IO error.
     */
    internal fun image(ctx: Context, dispatchers: Dispatchers, url: String): IO<File> {
        return IO.effect(dispatchers.IOContext) {
            GlideApp.with(ctx).downloadOnly().load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        }
    }

    /**
     * Recipients go in as an array under EXTRA_EMAIL, and the body defaults to empty.
     */
    fun sendMail(context: Context, receipents: Array<String>, subject: String, body: String = "") {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, receipents)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.type = "application/octet-stream"


        // The intent is started directly, with no chooser wrapper.
        context.startActivity(intent)
    }

}
