/*
 * Inflates a layout with the parent's context and layout params, returning it unattached so the
 * caller adds it.
 */
package media.luminary.phone.luminary.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object PodcastLayoutInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, @LayoutRes layout: Int): View =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
}
