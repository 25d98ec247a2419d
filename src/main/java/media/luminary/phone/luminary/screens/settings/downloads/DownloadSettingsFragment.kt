/*
 * Shows and edits the user's download preferences: a header view holds switches and choice rows,
 * and it sits above a list of shows in one RecyclerView. onViewCreated wires the adapters and then
 * calls configureControls. That method loads current values from Preferences.setting and only then
 * attaches listeners. Most changes save a copy of the current Setting with one field replaced. The
 * auto-download switch also shows or hides the shows section through toggleShowsView. The two
 * choice rows open single-choice dialogs built from enum values, and the tapped index is mapped
 * back to an enum constant by position.
 */
package media.luminary.phone.luminary.screens.settings.downloads

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice

import kotlinx.android.synthetic.main.fragment_settings_download.view.*
import kotlinx.android.synthetic.main.header_download_settings.view.*

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamPopupInfo
import media.luminary.client.model.DownloadRemoveTime
import media.luminary.client.model.KeepEpisodes
import media.luminary.client.model.Setting
import media.luminary.client.model.UserPodcast
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.DownloadSettingsAdapter
import media.luminary.phone.luminary.adapters.HeaderViewRecyclerAdapter
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.utils.customize

import org.threeten.bp.LocalDateTime

class DownloadSettingsFragment : BaseOfflineBannerFragment() {
    /**
     * The adapter is given autoDownloadShow as the callback for per-show auto-download toggles.
     */
    private val adapter = DownloadSettingsAdapter(this::autoDownloadShow)
    private val headerAdapter by lazy { HeaderViewRecyclerAdapter(adapter) }
    /**
     * Inflated against a throwaway FrameLayout with attachToRoot false, so layout params resolve
     * without attaching. Being lazy, first access must come after the fragment is attached, since
     * activity!! throws otherwise.
     */
    private val headerView by lazy { layoutInflater.inflate(R.layout.header_download_settings, FrameLayout(activity!!), false) }
    /**
     * Read on every access rather than cached, so each copy() starts from whatever
     * Preferences.setting returns at that moment.
     */
    private val settings: Setting
        get() = Preferences.setting

    override fun layoutResourceId(): Int {
        return R.layout.fragment_settings_download
    }

    override fun screenNameRes(): Int {
        return R.string.downloads_screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView gets the wrapping headerAdapter, not the plain adapter, so the header
        // row appears above the shows.
        requireView().settingsShowDownloadRecyclerView.adapter = headerAdapter
        requireView().settingsShowDownloadRecyclerView.layoutManager = LinearLayoutManager(view.context)
        headerAdapter.addHeaderView(headerView)
        configureControls()
    }

    private fun autoDownloadShow(show: UserPodcast?, autoDownload: Boolean) {
    }

    private fun configureControls() {
        headerView.settingsDownloadPlaylistSwitch.isChecked = settings.downloadEpisodeList
        headerView.settingsRemoveDownloadsChoiceTextView.text = settings.downloadRemoveWhen.toString()
        headerView.settingsDownloadCellularSwitch.isChecked = settings.downloadCellular
        headerView.settingsAutoDownloadNewEpisodesSwitch.isChecked = settings.autoDownloadNewEpisodes
        // Applies section visibility for the stored state before any listener exists.
        toggleShowsView(settings.autoDownloadNewEpisodes)

        // Listeners are attached only after the isChecked assignments above, so loading the
        // initial values triggers no saves.
        headerView.settingsDownloadPlaylistSwitch.setOnCheckedChangeListener { _, isChecked ->
            Preferences.save(settings.copy(downloadEpisodeList = isChecked))
        }
        headerView.settingsRemoveDownloadsChoiceLayout.setOnClickListener {
            showRemoveDownloadDialog()
        }
        // Cellular downloads are written through their own Preferences property instead of saving
        // a copied Setting.
        headerView.settingsDownloadCellularSwitch.setOnCheckedChangeListener { _, isChecked ->
            Preferences.downloadCellular = isChecked
        }

        headerView.settingsAutoDownloadNewEpisodesSwitch.setOnCheckedChangeListener { _, isChecked ->
            Preferences.save(settings.copy(autoDownloadNewEpisodes = isChecked))
            // Turning the switch off also calls disableAutoDownloads; turning it on only saves the
            // flag.
            if (!isChecked) {
                Preferences.disableAutoDownloads()
            }
            toggleShowsView(isChecked)
            // Rebinds the list because adapter.showItems was just changed by toggleShowsView.
            adapter.notifyDataSetChanged()
        }

        headerView.settingsEpisodesToKeepChoiceLayout.setOnClickListener {
            showEpisodesToKeepDialog()
        }
    }

    private fun toggleShowsView(visible: Boolean) {
        if (visible) {
            adapter.showItems = true
            headerView.settingsAutoDownloadShowsDescriptionTextView.visibility = View.VISIBLE
            headerView.settingsAutoDownloadDividerView.visibility = View.VISIBLE
            headerView.settingsEpisodesToKeepLayout.visibility = View.VISIBLE
            // The keep-episodes text is refreshed only when the section becomes visible.
            headerView.settingsEpisodesToKeepChoiceTextView.text = Preferences.setting.keepEpisodes.toString()
            headerView.settingsAutoDownloadShowsLayout.visibility = View.VISIBLE
        } else {
            adapter.showItems = false
            headerView.settingsAutoDownloadShowsDescriptionTextView.visibility = View.GONE
            headerView.settingsAutoDownloadDividerView.visibility = View.GONE
            headerView.settingsEpisodesToKeepLayout.visibility = View.GONE
            headerView.settingsAutoDownloadShowsLayout.visibility = View.GONE
        }
    }

    private fun showEpisodesToKeepDialog() {
        val options = KeepEpisodes.values()
                .map { getString(it.textId) }
        // The ordinal serves as the preselected row because options are listed in enum declaration
        // order; for example, ordinal 2 preselects the third row.
        val selectedItem = Preferences.setting.keepEpisodes.ordinal

        AnalyticsEventLogger().apply {
            setParamPopupInfo(AnalyticsInfo.popupInfo(this@DownloadSettingsFragment.javaClass.simpleName, "${getString(R.string.episode_keep)} Alert"))
            logPopup()
        }

        MaterialDialog(activity!!).show {
            title(R.string.episode_keep)
            // With waitForPositiveButton false, tapping a row applies the choice at once, and the
            // dialog is dismissed before the handler runs.
            listItemsSingleChoice(
                    items = options,
                    initialSelection = selectedItem,
                    waitForPositiveButton = false) { dialog, index, _ ->
                dialog.dismiss()
                onEpisodesToKeepSelected(index)
            }
            negativeButton(android.R.string.cancel)
            customize()
        }
    }

    private fun showRemoveDownloadDialog() {
        val options = DownloadRemoveTime.values()
                .map { getString(it.textId) }
        // Same ordinal-to-row mapping as the keep-episodes dialog.
        val selectedItem = Preferences.setting.downloadRemoveWhen.ordinal

        AnalyticsEventLogger().apply {
            setParamPopupInfo(AnalyticsInfo.popupInfo(this@DownloadSettingsFragment.javaClass.simpleName, "${getString(R.string.remove_downloads)} Alert"))
            logPopup()
        }

        MaterialDialog(activity!!).show {
            title(R.string.remove_downloads)
            listItemsSingleChoice(
                    items = options,
                    initialSelection = selectedItem,
                    waitForPositiveButton = false) { dialog, index, _ ->
                dialog.dismiss()
                onRemoveDownloadSelected(index)
            }
            negativeButton(android.R.string.cancel)
            customize()
        }
    }

    private fun onEpisodesToKeepSelected(selectedItem: Int) {
        // Indexing values() reverses the ordinal mapping used when the dialog was built.
        val selectedEpisodesToKeep = KeepEpisodes.values()[selectedItem]
        val setting = settings.copy(keepEpisodes = selectedEpisodesToKeep)
        Preferences.save(setting)
        // Stamps the current time when ALL is chosen and clears it for any other choice; it reads
        // settings again, after the save.
        Preferences.keepEpisodesAllSubscribedTimestamp = if (settings.keepEpisodes == KeepEpisodes.ALL) {
            LocalDateTime.now()
        } else {
            null
        }
        headerView.settingsEpisodesToKeepChoiceTextView.text = settings.keepEpisodes.toString()
    }

    private fun onRemoveDownloadSelected(selectedItem: Int) {
        // The row index maps back to a DownloadRemoveTime through values(), matching the order the
        // options were shown in.
        val setting = settings.copy(downloadRemoveWhen = DownloadRemoveTime.values()[selectedItem])
        Preferences.save(setting)
        requireView().settingsRemoveDownloadsChoiceTextView.text = settings.downloadRemoveWhen.toString()
    }

}
