/*
 * Shows a paged list of exclusive podcasts and opens a show's details when one is tapped. Dagger
 * injects the feature flags when the fragment attaches. Once the view exists, the list is set up
 * and the fragment observes the view model's PagedList, sending each new list to the adapter. Taps
 * come back from the adapter to itemSelected, which uses a feature flag to choose which details
 * screen to open.
 */
package media.luminary.phone.luminary.screens.exclusiveshows

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.client.model.ExclusivePodcast
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.ExclusiveShowsAdapter
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.categories.ExclusiveShowsViewModel
import media.luminary.phone.luminary.views.MarginItemDecoration

class ExclusiveShowsFragment : BaseOfflineFullScreenFragment() {

    @Inject
    lateinit var features: IFeatures

    /**
     * The adapter is created on first use and kept for the fragment's lifetime. It calls
     * itemSelected for each tap.
     */
    private val adapter: ExclusiveShowsAdapter by lazy { ExclusiveShowsAdapter(::itemSelected) }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means features is set before any later lifecycle code
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBackWhite()

        requireView().findViewById<Toolbar>(R.id.default_toolbar)?.setTitle(R.string.toolbar_luminary_exclusives)
        setupRecyclerView()
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view gets a fresh observer.
        exclusiveShowsViewModel.exclusivePodcasts.observe(viewLifecycleOwner) {
            exclusiveShowsDataAvailable(it)
        }
    }

    private val exclusiveShowsViewModel: ExclusiveShowsViewModel by lazy {
        // The view model comes from the default provider, scoped to this fragment, so it survives
        // configuration changes along with its paged data.
        ViewModelProvider(this).get(ExclusiveShowsViewModel::class.java)
    }

    private fun exclusiveShowsDataAvailable(data: PagedList<ExclusivePodcast>) {
        adapter.submitList(data)
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        // requireView throws unless the view exists, so this must only run from onViewCreated or
        // later.
        requireView().findViewById<RecyclerView>(R.id.exclusiveshows_list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.exclusiveshows_list).addItemDecoration(
            MarginItemDecoration(
                marginRes = R.dimen.activity_margin_medium,
            ))
        requireView().findViewById<RecyclerView>(R.id.exclusiveshows_list).adapter = adapter
    }


    fun itemSelected(item: ExclusivePodcast){
        // With UNIFIED_SDP on, the shared show details screen opens. Otherwise the premium details
        // screen opens. Both get the podcast's uuid.
        if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            findNavController().navigateSafe(ExclusiveShowsFragmentDirections.actionExclusiveShowsFragmentToShowDetailsView(item.uuid))
        } else {
            findNavController().navigateSafe(ExclusiveShowsFragmentDirections.actionExclusiveShowsFragmentToShowDetailsPremium(item.uuid))
        }
    }

    override fun layoutResourceId(): Int = R.layout.fragment_exclusive_shows
    override fun screenNameRes(): Int = R.string.all_categories_screen
}
