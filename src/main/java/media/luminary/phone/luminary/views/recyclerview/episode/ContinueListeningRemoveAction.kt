/*
 * Reports removal with the play button's current progress, read when the user confirms rather than
 * when the dialog opened, and converted to Long.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.EpisodePlayProgressButton

internal class ContinueListeningRemoveAction(private val listener: ContinueListeningItemClickListener) : () -> Unit {
    override fun invoke() {
        listener.data.onRemoveClicked(listener.binder.holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).itemProgress.toLong())
    }
}
