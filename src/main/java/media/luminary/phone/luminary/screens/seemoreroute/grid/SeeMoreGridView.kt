/*
 * Shows the grid screen. It injects dependencies on attach, gets the director through the
 * view-model factory and sets the toolbar title from the navigation arguments. It then renders the
 * director's grid items in a RecyclerView. Each time the LiveData emits, the adapter's items are
 * replaced and diffed asynchronously.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.views.recyclerview.widget.GenericGridAdapterFactory
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType

class SeeMoreGridView : BaseOfflineFullScreenFragment() {

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    override fun layoutResourceId(): Int {
        return R.layout.see_more_grid_view
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val adapter: AsyncListDifferDelegationAdapter<GridItemViewType> = GenericGridAdapterFactory().adapter

    /**
     * Lazy because mViewModelFactory is only set in onAttach. Touching director earlier would
     * throw.
     */
    internal val director by lazy {
        ViewModelProvider(this, mViewModelFactory).get(SeeMoreGridDirector::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before the base class does
        // any work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
            // Reads the fragment's arguments. If toolbarTitle was absent the title is "empty", and
            // it may also be null.
            val navArgs by navArgs<SeeMoreGridViewArgs>()
            title = navArgs.toolbarTitle
        }
        setNavigationBackWhite()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.grid_recycler_view).adapter = adapter
        setupToolbar()

        // Bound to viewLifecycleOwner so the observer goes away with the view. LiveData replays
        // the last list when a new view subscribes.
        director.observeDynamicData().observe(
            viewLifecycleOwner,
            Observer { gridItemViewTypes ->
                adapter.items = gridItemViewTypes
            }
        )
    }

    companion object {
        /**
         * Its value matches the "seeMoreURL" key that SeeMoreGridViewArgs reads.
         */
        const val FRAG_ARG_SEE_MORE_ROUTE = "seeMoreURL"
        const val FRAG_ARG_TOOLBAR_TITLE = "toolbarTitle"
    }
}
