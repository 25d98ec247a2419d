/*
 * Moshi generates a JSON adapter for this page of widgets with its preloaded map.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryPage(
        val id: String,
        val title: String?,
        val widgets: List<GenericWidgetModel>,
        val preloaded: Map<String, Any>
)
