/*
 * Carries a grid-click callback; being var, it can be replaced after construction.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

data class ListHeaderItemOnClickListeners(
    var onGridClicked: () -> Unit
)
