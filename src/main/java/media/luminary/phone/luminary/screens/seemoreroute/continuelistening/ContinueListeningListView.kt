/*
 * A fragment that shows the continue-listening see-more screen on top of
 * ContinueListeningListDirector. Injection in onAttach must finish before the lazy director is
 * first read, because the director comes from the injected ViewModelFactory. onViewCreated gives
 * the recycler view the injector, sets the toolbar from navigation arguments, mirrors the
 * director's display state into the StateView, and makes the StateView button pop back to the
 * root.
 */
package media.luminary.phone.luminary.screens.seemoreroute.continuelistening

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.phone.luminary.popToRoot
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListViewArgs
import media.luminary.phone.luminary.views.StateView

class ContinueListeningListView : BaseOfflineFullScreenFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * ViewModelProvider keys the director to this fragment's store, so a recreated view gets the
     * same instance and no second fetch runs.
     */
    internal val director by lazy {
        ViewModelProvider(this, mViewModelFactory).get(ContinueListeningListDirector::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are set before any
        // base-class code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun layoutResourceId(): Int = R.layout.continue_listening_see_more_list_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<EpisodeListRecyclerView>(R.id.list_recycler_view)
        recyclerView.provideAndroidInjector(androidInjector)

        setupToolbar()
        // With viewLifecycleOwner, the observer is removed when the view is destroyed, and a
        // recreated view gets the latest state again.
        director.observeDynamicData().observe(viewLifecycleOwner, Observer<ContinueListeningDisplayData> {
            requireView().findViewById<StateView>(R.id.continue_listening_state_view).setState(it.stateViewState)
        })

        requireView().findViewById<StateView>(R.id.continue_listening_state_view).setButtonListener {
            this.popToRoot()
        }
    }

    private fun setupToolbar() {
        // The navArgs delegate reads the fragment arguments when first accessed. The safe call
        // skips the title if the layout has no toolbar.
        val args: SeeMoreListViewArgs by navArgs()
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar?.title = args.toolbarTitle
        setNavigationBackWhite()
    }
}
