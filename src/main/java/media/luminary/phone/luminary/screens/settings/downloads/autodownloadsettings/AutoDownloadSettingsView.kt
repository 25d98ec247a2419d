/*
 * Shows the auto-download settings screen: a paged list of the user's shows and an
 * episodes-to-keep value with a chooser dialog. Dagger injects the view-model factory in onAttach,
 * the director is built lazily from it, and onViewCreated sets up the list before subscribing to
 * the director. User actions go back as AutoDownloadSettingsDirectorEvents through handleEvents,
 * and the director's LiveData drives the list, the value text and the dialog.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_settings_auto_download.*

import media.luminary.client.model.KeepEpisodes
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment

class AutoDownloadSettingsView : BaseOfflineBannerFragment(),
  IAutoDownloadSettingsView,
  HasAndroidInjector {

  @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
  @Inject lateinit var mViewModelFactory: ViewModelFactory
  /**
   * This is built on first use, which must come after onAttach has injected mViewModelFactory.
   * Scoping it to this fragment keeps one director across configuration changes.
   */
  private val director: AutoDownloadsSettingsDirector by lazy {
    ViewModelProvider(this, mViewModelFactory).get(AutoDownloadsSettingsDirector::class.java)
  }
  private val adapter: AutoDownloadsUserShowsAdapter by lazy { AutoDownloadsUserShowsAdapter() }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the injected fields are set before any later
    // lifecycle code reads them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews(view)
    setupObservers()
  }

  override fun androidInjector(): AndroidInjector<Any> {
    return androidInjector
  }

  private fun setupViews(view: View) {
    with(settingsShowDownloadRecyclerView) {
      layoutManager = LinearLayoutManager(view.context)
      val itemDecor = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
      val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
      // This throws if the divider drawable cannot be loaded.
      itemDecor.setDrawable(drawable!!)
      settingsShowDownloadRecyclerView.addItemDecoration(itemDecor)
    }
    with(settingsShowDownloadRecyclerView) {
      adapter = this@AutoDownloadSettingsView.adapter
    }
  }

  private fun setupObservers() {
    // The observers are tied to viewLifecycleOwner, so they are removed with the view and are not
    // added twice when the view is recreated.
    director.observeMyShows()
      .observe(viewLifecycleOwner, Observer { pagedList ->
        adapter.submitList(pagedList)
      })
    director.observeEpisodesToKeep().observe(viewLifecycleOwner, Observer { episodesToKeep ->
      episodes_to_keep_value.text = episodesToKeep.toString()
    })
    director.observeEpisodeToKeepDialog().observe(viewLifecycleOwner, Observer { episodesToKeep ->
      showEpisodesToKeepDialog(episodesToKeep)
    })
    episodes_to_keep_container.setOnClickListener {
      director.handleEvents(AutoDownloadSettingsDirectorEvents.ShowEpisodeToKeepDialog)
    }
  }

  override fun onDestroyView() {
    // The adapter lives as long as the fragment, so it is detached here so that it does not keep
    // the destroyed RecyclerView referenced.
    settingsShowDownloadRecyclerView.adapter = null
    super.onDestroyView()
  }

  /**
   * checkedItem is the index into KeepEpisodes.values() to preselect. A choice reaches the
   * director only when OK is pressed, and Cancel changes nothing.
   */
  override fun showEpisodesToKeepDialog(checkedItem: Int) {
    val dialogBuilder = AlertDialog.Builder(requireContext())
    dialogBuilder.setTitle(getString(R.string.settings_episodes_to_keep))
    val items = mutableListOf<String>()
    KeepEpisodes.values().map { items.add(getString(it.textId)) }
    dialogBuilder.setSingleChoiceItems(
      items.toTypedArray(),
      checkedItem,
      null
    )
    dialogBuilder.setPositiveButton(
      getString(R.string.ok_response)
    ) { dialog, which ->
      val alertDialog = dialog as AlertDialog
      val listView: ListView = alertDialog.listView
      // A list position maps to an enum constant because the dialog items were built from
      // KeepEpisodes.values() in the same order.
      val selectedEpisode = KeepEpisodes.values()[listView.checkedItemPosition]
      director.handleEvents(AutoDownloadSettingsDirectorEvents.EpisodesToKeep(selectedEpisode))
    }
    dialogBuilder.setNegativeButton(
      getString(R.string.cancel),
      null
    )
    dialogBuilder.create().show()
  }

  override fun layoutResourceId(): Int = R.layout.fragment_settings_auto_download
}
