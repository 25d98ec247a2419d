/*
 * Models the view-facing result of a page load as two failure cases or a list of widget view
 * types.
 */
package media.luminary.phone.luminary.screens.dvice.modules.discoverypage

import media.luminary.phone.luminary.views.recyclerview.widget.WidgetViewType

sealed class DiscoveryPageState {
    object Error: DiscoveryPageState()
    object NoConnectionError: DiscoveryPageState()
    data class Content(val items : List<WidgetViewType>) : DiscoveryPageState()
}
