/*
 * Builds RecyclerView DiffUtil callbacks that decide which list entries are the same item and
 * whether their shown contents changed. Two private helpers turn a pair of lambdas into either a
 * per-item ItemCallback or a position-based Callback over two fixed lists. Every public factory
 * treats entries with equal uuid as the same item and compares contents with equals, so a changed
 * field under the same uuid counts as an update rather than a remove plus insert.
 */
package media.luminary.phone.luminary.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil
import media.luminary.client.model.Episode
import media.luminary.client.model.ExclusivePodcast
import media.luminary.client.model.Podcast
import media.luminary.client.model.PublisherSearchResult

/**
 * Contents default to equals, so callers supply only the identity check; DiffUtil asks about
 * contents only for pairs it has already judged to be the same item.
 */
private fun <A> itemCallback(
    areContentsTheSame: (oldItem: A, newItem: A) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    },
    areItemsTheSame: (oldItem: A, newItem: A) -> Boolean
): DiffUtil.ItemCallback<A> = object: DiffUtil.ItemCallback<A>() {
    override fun areItemsTheSame(oldItem: A, newItem: A): Boolean =
        areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: A, newItem: A): Boolean =
        areContentsTheSame(oldItem, newItem)
}

private fun <A> diffUtilCallback(
    oldList: List<A>,
    newList: List<A>,
    areItemsTheSame: (oldItem: A, newItem: A) -> Boolean,
    areContentsTheSame: (oldItem: A, newItem: A) -> Boolean
) = object: DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    // Positions come from DiffUtil and index into the captured lists, so those lists must not
    // change while the diff runs.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }
}

fun EpisodeDiffCallback(): DiffUtil.ItemCallback<Episode> =
    itemCallback<Episode>(areItemsTheSame = { oldItem, newItem ->
        oldItem.uuid == newItem.uuid
    })

fun ExclusivePodcastDiffCallback(): DiffUtil.ItemCallback<ExclusivePodcast> =
    itemCallback<ExclusivePodcast>(areItemsTheSame = { oldItem, newItem ->
        oldItem.uuid == newItem.uuid
    })

fun PublisherDiffCallback(): DiffUtil.ItemCallback<PublisherSearchResult> =
    itemCallback<PublisherSearchResult>(areItemsTheSame = { oldItem, newItem ->
        oldItem.uuid == newItem.uuid
    })

fun PodcastWithPopularityDiffCallback(): DiffUtil.ItemCallback<Podcast> =
    itemCallback<Podcast>(areItemsTheSame = {oldItem, newItem ->
        oldItem.uuid == newItem.uuid
    })

/**
 * Unlike the factories above, this one needs both whole lists up front and compares them once by
 * position.
 */
fun PlaylistDiffCallback(oldList: List<Episode>, newList: List<Episode>): DiffUtil.Callback =
    diffUtilCallback<Episode>(
        oldList,
        newList,
        { oldItem, newItem -> oldItem.uuid == newItem.uuid },
        { oldItem, newItem -> oldItem == newItem }
    )
