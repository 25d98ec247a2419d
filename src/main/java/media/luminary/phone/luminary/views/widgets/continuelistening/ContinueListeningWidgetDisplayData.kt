package media.luminary.phone.luminary.views.widgets.continuelistening

/**
 * Static display data
 * */
data class ContinueListeningWidgetDisplayData(
    val title: String,
    val seeAllText: String?,
    val seeAllServiceUrl: String?,
    val showWidget: Boolean
)
