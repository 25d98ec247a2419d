/*
 * Creates an episode section view by inflating the given layout with the parent's context.
 */
package media.luminary.phone.luminary.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object EpisodeSectionCreateView : (ViewGroup, Int) -> View {
	override fun invoke(parent: ViewGroup, layoutId: Int): View {
		// Passing false keeps the parent's layout params but leaves attaching the view to the
		// caller.
		return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
	}
}
