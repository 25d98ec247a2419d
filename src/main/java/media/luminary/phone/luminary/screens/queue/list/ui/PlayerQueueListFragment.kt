/*
 * Injection in onAttach supplies the view-model factory, and the director and adapter are built
 * lazily on first use in onViewCreated. The director's queue LiveData pushes each new list into
 * the adapter while the view is at least started.
 */
package media.luminary.phone.luminary.screens.queue.list.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListDirector

/**
 * The queue list: rows come from the director, and play/pause on a row go back to it.
 */
class PlayerQueueListFragment : Fragment() {

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Lazy so the director is first requested after onAttach has injected mViewModelFactory.
     */
    private val director by lazy {
        ViewModelProvider(this, mViewModelFactory).get(PlayerQueueListDirector::class.java)
    }

    private val queueAdapter by lazy {
        // The bound references capture this director instance, so row taps reach the same view
        // model that feeds the rows.
        PlayerQueueItemsAdapter(director::onPlayClickListener, director::onPauseClickListener)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_player_queue_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.playerQueueRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter lives as long as the fragment, not the view, so a recreated view
            // reattaches the same instance.
            adapter = queueAdapter
        }
        // Scoped to viewLifecycleOwner so the observer is removed with the view and a recreated
        // view does not add a second one.
        director.observeQueue().observe(viewLifecycleOwner, Observer { items ->
            queueAdapter.setData(items)
        })
    }
}
