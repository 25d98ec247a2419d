/*
 * Fragment that shows the "see more" episode list, with a toolbar title taken from the navigation
 * arguments. Dagger injects it in onAttach, and the director is then obtained lazily through the
 * injected ViewModelFactory. onViewCreated gives the injector to the recycler view, sets up the
 * toolbar and feeds the director's dynamic data into the grid adapter.
 */
package media.luminary.phone.luminary.screens.seemoreroute.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView
import media.luminary.phone.luminary.views.recyclerview.widget.GenericGridAdapterFactory
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType

class SeeMoreListView : BaseOfflineFullScreenFragment(), HasAndroidInjector {

    override fun layoutResourceId(): Int = R.layout.see_more_list_view
    companion object {
        const val FRAG_ARG_SEE_MORE_ROUTE = "seeMoreURL"
        const val FRAG_ARG_PLAYBACK_CONTEXT = "playbackContext"
        const val FRAG_ARG_TOOLBAR_TITLE = "toolbarTitle"
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector() = androidInjector
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * ViewModelProvider returns the same instance across configuration changes, so the director's
     * initial fetch is not repeated on rotation.
     */
    internal val director: SeeMoreListDirector by lazy {
        ViewModelProvider(this, mViewModelFactory).get(SeeMoreListDirector::class.java)
    }

    private val adapter : AsyncListDifferDelegationAdapter<GridItemViewType> = GenericGridAdapterFactory().adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EpisodeListRecyclerView>(R.id.list_recycler_view)
            .provideAndroidInjector(androidInjector)
        setupToolbar()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        director.observeDynamicData().observe(viewLifecycleOwner, { adapter.setItems(it)})

    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.dvice_actionbar)
        // findViewById returns null when the layout has no such view; the title is then skipped,
        // but back navigation is still set.
        if(toolbar != null) {
            val args:SeeMoreListViewArgs by navArgs()
            toolbar.title = args.toolbarTitle
        }
        setNavigationBackWhite()
    }

}
