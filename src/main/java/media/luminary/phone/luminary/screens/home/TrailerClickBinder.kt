/*
 * Wires a trailer episode row so that throttled clicks pass the holder's episode and the current
 * section to the owner's onItemSelected, with errors replaced by ClickErrorFallback, and attaches
 * an image binder to the holder.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import media.luminary.effectMap
import media.luminary.home.HomeItem
import media.luminary.home.HomeSection

class TrailerClickBinder(
    private val section: () -> HomeSection,
    private val owner: TrailerSectionDelegate
) : (AdapterDelegateLayoutContainerViewHolder<HomeItem.Episode>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<HomeItem.Episode>) {
        holder
            .itemView
            .clicks()
            // Only the first click in each second goes through.
            .throttleFirst(
                1,
                TimeUnit.SECONDS
            )
            .effectMap {
                // The item and section are read when a click arrives, so they match what the
                // holder shows then.
                owner
                    .onItemSelected(
                        holder.item,
                        section()
                    )
            }
            .onErrorReturn(ClickErrorFallback)
            .subscribe()

        // Registers the image loader as the holder's bind block.
        holder.bind(
            TrailerImageBinder(
                holder
            )
        )
    }
}
