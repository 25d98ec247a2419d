package media.luminary.phone.luminary.screens.trailers

import kotlinx.android.synthetic.main.fragment_dialog_trailers_new.*

import media.luminary.phone.luminary.views.StateView

import timber.log.Timber

/**
 * The trailers could not be resolved: the loading state gives way to the empty state. The error
 * can arrive on the IO context, so the view change is posted to the UI thread.
 */
internal val TrailersDialogFragment.onViewCreatedFailure: (Throwable) -> Unit
    get() = { error ->
        Timber.e(error, "Loading trailers failed")
        view?.post { trailersStateView?.state = StateView.State.EMPTY }
    }
