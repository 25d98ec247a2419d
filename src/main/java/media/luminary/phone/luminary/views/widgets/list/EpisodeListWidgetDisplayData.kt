/*
 * Holds a list widget's title, an optional see-all text and service URL, and a nullable show flag.
 */
package media.luminary.phone.luminary.views.widgets.list

data class EpisodeListWidgetDisplayData(val title: String,
                                        val seeAllText: String?,
                                        val seeAllServiceUrl: String?,
                                        val showWidget: Boolean?) {
}
