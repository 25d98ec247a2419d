/*
 * Describes one widget decoded from JSON through a generated Moshi adapter, with nested enums that
 * map fixed JSON strings to constants. Only id, widgetType and itemType are non-null, so decoding
 * fails if any of them is absent or null, while every other property may come back null.
 */
package media.luminary.client.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericWidgetModel(
    val id: String,
    val widgetUuid: String?,
    val title: String?,
    val subTitle: String?,
    val descriptionText: String?,
    val ctaText: String?,
    val imageUrl: String?,
    val seeMoreRoute: String?,
    val seeMoreText: String?,
    val widgetType: WidgetType,
    val serviceType: ServiceType?,
    val serviceUrl: String?,
    val itemStyleType: String?,
    val layoutType: LayoutType?,
    val itemType: ItemType,
    val items: List<String>?,
    val serviceUrlFull: String?
) {
    enum class WidgetType(val value: String) {
        @Json(name = "service") SERVICE("service"),
        @Json(name = "static") STATIC("static")
    }

    /**
     * With Moshi's standard enum adapter, a JSON string outside these names fails decoding instead
     * of becoming null.
     */
    enum class LayoutType(val value: String) {
        @Json(name = "promo") PROMO("promo"),
        @Json(name = "featured") FEATURED("featured"),
        @Json(name = "featuredSecondary") FEATURED_SECONDARY("featuredSecondary"),
        @Json(name = "editorialList") EDITORIAL_LIST("editorialList"),
        @Json(name = "grid") GRID("grid"),
        @Json(name = "list") LIST("list"),
        @Json(name = "carousel") CAROUSEL("carousel")
    }

    enum class ItemType(val value: String) {
        @Json(name = "show") SHOW("show"),
        @Json(name = "featured") FEATURED("featured"),
        @Json(name = "featuredEpisode") FEATURED_EPISODE("featuredEpisode"),
        @Json(name = "episode") EPISODE("episode"),
        @Json(name = "none") NONE("none")
    }

    enum class ServiceType(val value: String) {
        @Json(name = "browse") BROWSE("browse"),
        @Json(name = "featured") FEATURED("featured"),
        @Json(name = "continue_listening") CONTINUE_LISTENING("continue_listening"),
        /**
         * The JSON string "recos" maps to RECOMMENDATIONS, so here the constant's name and its
         * wire value differ.
         */
        @Json(name = "recos") RECOMMENDATIONS("recos"),
        @Json(name = "none") NONE("none")
    }
}
