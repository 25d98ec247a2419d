/*
 * Holds the list of widget view types that IHomeDirector's LiveData emits.
 */
package media.luminary.phone.luminary.screens.home.dvice

import media.luminary.phone.luminary.views.recyclerview.widget.WidgetViewType

data class HomeDisplayData(
    val widgetModelList: List<WidgetViewType>,
)
