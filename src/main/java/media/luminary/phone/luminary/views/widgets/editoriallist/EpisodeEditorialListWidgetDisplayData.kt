/*
 * Display values for the editorial episode list widget; nullable fields may be absent.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist

data class EpisodeEditorialListWidgetDisplayData(
    val title: String,
    val subTitle: String?,
    val promoDescription: String?,
    val seeAllText: String?,
    val seeAllServiceUrl: String?,
    val showWidget: Boolean?
)
