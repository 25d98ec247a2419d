package media.luminary.phone.luminary.screens.trailers

import kotlinx.android.synthetic.main.fragment_dialog_trailers_new.*

/**
 * The outer list has the trailer pages at position 0 and the episode list at position 1; the
 * "more" and "back" controls move between them.
 */
internal fun trailersDialogAdapterFactory(fragment: TrailersDialogFragment) =
    trailersDialogAdapter(
        fragment.trailersDialogFragmentArgs.loadEpisodes,
        { fragment.recyclerView.smoothScrollToPosition(0) },
        { fragment.recyclerView.smoothScrollToPosition(1) },
        fragment::onTrailerSwipe,
        fragment::onGetTrailerRecyclerView,
        fragment.trailerHeaderAdapter,
        fragment.trailerFooterAdapter
    )
