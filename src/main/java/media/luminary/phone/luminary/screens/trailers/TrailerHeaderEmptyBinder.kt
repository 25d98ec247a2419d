/*
 * Binder for the empty header row: the row shows no item data, so invoke does nothing.
 */
package media.luminary.phone.luminary.screens.trailers

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object TrailerHeaderEmptyBinder : (AdapterDelegateLayoutContainerViewHolder<TrailerHeaderItems.HeaderEmpty>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<TrailerHeaderItems.HeaderEmpty>) = Unit
}
