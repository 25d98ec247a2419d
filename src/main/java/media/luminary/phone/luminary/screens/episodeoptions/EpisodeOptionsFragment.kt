/*
 * Shows a bottom sheet of options for one episode and passes every tap on to an injected view
 * model. The fragment keeps no state of its own. It observes two streams from the view model. The
 * first is an options state that sets the titles and click handlers of the download and bookmark
 * rows. The second is a stream of actions that it turns into sharing, navigating up or dialogs.
 * Injection must run in onAttach before the view model is first read.
 */
package media.luminary.phone.luminary.screens.episodeoptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_episode_options.*
import media.luminary.MediaItem
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.utils.PositiveButton
import media.luminary.phone.luminary.utils.ShareUtils
import media.luminary.phone.luminary.utils.showAlert
import media.luminary.phone.luminary.utils.showConfirmDialog

class EpisodeOptionsFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access, which happens in the click and observer setup, so viewModelFactory is
     * already injected by then; ViewModelProvider returns the same instance for this fragment
     * across configuration changes.
     */
    private val viewModel: EpisodeOptionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EpisodeOptionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_episode_options, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factory is set before any lifecycle code
        // that might read the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView has inflated the layout, so synthetic view references such as
        // option_share resolve here; observers use viewLifecycleOwner so they follow the view's
        // lifecycle, not the fragment's.
        initViews()
        initDataObservers()
    }

    private fun initViews() {
        option_share.setOnClickListener { viewModel.onShareButtonClick() }
    }

    private fun initDataObservers() {
        // Each emission rewrites both rows, replacing the click listener along with the title, so
        // a tap always calls the handler that matches the latest state; for example, the row of a
        // downloaded episode calls onDeleteFromDownloadButtonClick.
        viewModel.observeOptionsState().observe(viewLifecycleOwner, Observer { optionsState ->
            if(optionsState.isDownloaded) {
                option_download.setTitle(resources.getString(R.string.episode_options_remove_from_download))
                option_download.setOnClickListener { viewModel.onDeleteFromDownloadButtonClick() }
            } else {
                option_download.setTitle(resources.getString(R.string.episode_options_download))
                option_download.setOnClickListener { viewModel.onDownloadButtonClick() }
            }
            if(optionsState.isBookmarked) {
                option_bookmark.setTitle(resources.getString(R.string.episode_options_remove_from_bookmark))
                option_bookmark.setOnClickListener { viewModel.onDeleteBookmarkButtonClick() }
            } else {
                option_bookmark.setTitle(resources.getString(R.string.episode_options_bookmark))
                option_bookmark.setOnClickListener { viewModel.onBookmarkButtonClick() }
            }
        })
        // Each action subclass maps to exactly one branch; ShareEpisode is the only one that
        // carries data, the episode to share.
        viewModel.observeActions().observe(viewLifecycleOwner, Observer { actions ->
            when(actions) {
                is EpisodeOptionsActions.ShareEpisode -> shareEpisode(actions.episode)
                EpisodeOptionsActions.CloseScreen -> findNavController().navigateUp()
                EpisodeOptionsActions.AskDownloadCellular -> askDownloadCellular()
                EpisodeOptionsActions.ShowError -> showError()
            }
        })
    }

    private fun shareEpisode(mediaItem: MediaItem) {
        ShareUtils.share(requireContext(), mediaItem)
    }

    private fun askDownloadCellular() {
        // The positive button sends the user's consent back to the view model through
        // setDownloadOverCellular.
        requireContext().showConfirmDialog(
            R.string.enable_download_over_cellular_title,
            R.string.enable_download_over_cellular,
            positiveButton = PositiveButton { viewModel.setDownloadOverCellular() }
        )
    }

    private fun showError() {
        // The alert's positive button closes the sheet by navigating up, so an error ends the
        // options screen once it is acknowledged.
        requireContext().showAlert(
            body = R.string.something_went_wrong,
            positiveButton = PositiveButton { findNavController().navigateUp() }
        )
    }
}
