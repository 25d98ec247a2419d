/*
 * Renders the download settings as a list and forwards user actions to a DownloadsSettingsDirector
 * view model as DownloadSettingsDirectorEvents. Row taps and switch toggles come back from the
 * adapter through onSettingClicked, which matches them by their localized title. Observers on the
 * director's LiveData refresh the adapter rows and open the delete-played-episode dialog, and the
 * view answers each shown dialog with AcknowledgeDialogDisplayed. Injection happens in onAttach,
 * before onViewCreated first reads the lazy director.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings_download.*
import media.luminary.client.model.DownloadRemoveTime
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment

/**
 * A [androidx.fragment.app.Fragment] that is responsible for rendering the settings associated
 * with downloads.
 */
class DownloadSettingsView : BaseOfflineBannerFragment(), IDownloadSettingsView, HasAndroidInjector, UpdateClickListener {

	@Inject
	lateinit var androidInjector: DispatchingAndroidInjector<Any>
	@Inject
	lateinit var mViewModelFactory: ViewModelFactory

	/**
	 * Built on first access so that mViewModelFactory is already injected, and scoped to this
	 * fragment so it survives configuration changes.
	 */
	private val director by lazy {
		ViewModelProvider(this, mViewModelFactory)
			.get(DownloadsSettingsDirector::class.java)
	}

	/**
	 * The adapter reports every row or switch interaction back through onSettingClicked, passed as
	 * a function reference.
	 */
	private val adapter by lazy {
		DownloadSettingsAdapter(
			this::onSettingClicked
		)
	}

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so the injected fields are set before any
		// superclass code can use them.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews(view)
		setupObservers()
	}

	/**
	 * Events are chosen by comparing the row title with string resources, so the adapter titles
	 * must match those strings exactly. Unmatched titles are ignored, and while context is null no
	 * non-null title matches.
	 */
	override fun onSettingClicked(clicked: ListenerType) {
		if (clicked is ListenerType.RowClickListener) {
			when (clicked.title) {
				context?.getString(R.string.settings_new_episode_for_my_shows) ->
					director.handleEvents(
						DownloadSettingsDirectorEvents.GoToNewEpisodeDownloadSettings
					)
				context?.getString(R.string.settings_delete_played_episodes) ->
					director.handleEvents(
						DownloadSettingsDirectorEvents.ShowDeletePlayedEpisodeDialog
					)
			}
		} else if (clicked is ListenerType.SwitchClickListener) {
			when (clicked.title) {
				context?.getString(R.string.settings_download_using_cellular) ->
					director.handleEvents(
						DownloadSettingsDirectorEvents.DownloadOverCellular(
							clicked.isChecked
						)
					)
				context?.getString(R.string.settings_bookmarks) ->
					director.handleEvents(
						DownloadSettingsDirectorEvents.BookmarksAutoDownload(
							clicked.isChecked
						)
					)
			}
		}
	}

	override fun androidInjector(): AndroidInjector<Any> {
		return androidInjector
	}

	/**
	 * Is responsible for setting up the views.
	 *
	 * setup the [adapter] i.e the Adapter with [ListenerType] and this could then be handled by the director
	 *
	 * It adds a divider item decoration to the view.
	 */
	private fun setupViews(view: View) {
		settingsShowDownloadRecyclerView.layoutManager = LinearLayoutManager(view.context)
		val divider = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
		// The !! throws if the divider drawable cannot be loaded.
		divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)!!)
		settingsShowDownloadRecyclerView.addItemDecoration(divider)
		settingsShowDownloadRecyclerView.adapter = adapter
	}

	/**
	 * Setup observers to listen for any changes.
	 */
	private fun setupObservers() {
		director.observeSettings().observe(
			viewLifecycleOwner,
			Observer { adapter.updateData(it) })
		// The value destructures into a display flag and the index to pre-check in the dialog.
		// Nothing happens while the flag is false.
		director.observeDeletePlayedEpisodeDialog().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
			val (shouldDisplayDialog, currentSelectedSetting) = it
			if (shouldDisplayDialog) {
				showDeletePlayedEpisodeDialog(currentSelectedSetting)
				// LiveData re-delivers its latest value to a new observer, so the director is told
				// at once that this request was shown.
				director.handleEvents(DownloadSettingsDirectorEvents.AcknowledgeDialogDisplayed)
			}
		})
	}

	override fun showDeletePlayedEpisodeDialog(
		checkedItem: Int
	) {
		val alertDialogBuilder = AlertDialog.Builder(requireContext())
		alertDialogBuilder.setTitle(getString(R.string.delete_played_episodes))
		// The choices are all DownloadRemoveTime values in declaration order, so checkedItem is an
		// index into values(). A null listener means tapping a choice only moves the check.
		alertDialogBuilder.setSingleChoiceItems(DownloadRemoveTime.values().map { getString(it.textId) }.toTypedArray(), checkedItem, null)
		// On OK, the checked list position maps back to the enum by index; for example, position 2
		// becomes values()[2] and is sent to the director.
		alertDialogBuilder.setPositiveButton("OK") { dialogInterface, other ->
			val selectedPosition = (dialogInterface as AlertDialog).listView.checkedItemPosition
			val textSelected = DownloadRemoveTime.values()[selectedPosition]
			director.handleEvents(DownloadSettingsDirectorEvents.DeletePlayedEpisodeAfter(textSelected))
		}
		// Cancel closes the dialog without sending an event, so the stored setting is unchanged.
		alertDialogBuilder.setNegativeButton("Cancel", null)
		val dialog = alertDialogBuilder.create()
		dialog.show()
	}

	override fun layoutResourceId() = R.layout.fragment_settings_download
}
