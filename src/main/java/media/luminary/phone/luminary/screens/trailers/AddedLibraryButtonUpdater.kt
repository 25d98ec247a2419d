/*
 * Builds a callback that shows library membership on the add_to_my_shows button, keeping its
 * selected state, icon and label in step.
 */
package media.luminary.phone.luminary.screens.trailers

import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.phone.luminary.R

/**
 * Passing true gives the tick icon and the added label, and false restores the add icon and the
 * prompt.
 */
internal fun addedLibraryButtonUpdater(
    holder: AdapterDelegateLayoutContainerViewHolder<*>
): (Boolean) -> Unit = { added ->
    holder.itemView.findViewById<MaterialButton>(R.id.add_to_my_shows).isSelected = added
    holder.itemView.findViewById<MaterialButton>(R.id.add_to_my_shows).setIconResource(if (added) R.drawable.ic_tick else R.drawable.ic_add)
    holder.itemView.findViewById<MaterialButton>(R.id.add_to_my_shows).setText(if (added) R.string.added_to_my_shows else R.string.add_to_my_shows)
}
