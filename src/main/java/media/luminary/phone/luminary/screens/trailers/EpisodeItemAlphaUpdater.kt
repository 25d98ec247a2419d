/*
 * Builds a callback that dims or restores the title and description text of an episode row.
 */
package media.luminary.phone.luminary.screens.trailers

import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.phone.luminary.R

/**
 * True sets both views to half opacity (0.5), and false returns them to fully opaque (1.0).
 */
internal fun episodeItemAlphaUpdater(
    holder: AdapterDelegateLayoutContainerViewHolder<*>
): (Boolean) -> Unit = { alpha ->
    val alphaValue = if (alpha) 0.5f else 1.0f
    holder.itemView.findViewById<TextView>(R.id.episodeItemTitle).alpha = alphaValue
    holder.itemView.findViewById<TextView>(R.id.episodeItemDescription).alpha = alphaValue
}
