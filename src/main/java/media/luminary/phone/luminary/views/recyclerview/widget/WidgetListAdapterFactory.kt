/*
 * Builds the RecyclerView adapter that renders a screen's list of WidgetViewType items, with one
 * adapter delegate for each widget subtype. Each delegate inflates its own layout and hands the
 * widget view the Dagger injector once per view holder. It also registers the recycle and bind
 * callbacks that move item data into that view. The two adapter variants share every delegate
 * except the grid one. The public adapter property picks between them by a feature flag.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetView
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView

class WidgetListAdapterFactory @Inject constructor(
    private val androidInjector: DispatchingAndroidInjector<Any>,
    private val features: IFeatures
) {
    // Widget list used while the unified SDP feature is off
    private val widgetAdapterOld : AsyncListDifferDelegationAdapter<WidgetViewType> by lazy {
        // Both adapters are lazy because they reference delegate fields declared further down.
        // Property initializers run in declaration order, so a non-lazy initializer here would
        // read those fields before they were assigned. Deferring creation until first access also
        // means only the adapter the flag selects gets built.
        asyncListDelegationAdapter(
            itemCallback<WidgetViewType>(
                { oldItem, newItem -> oldItem.javaClass == newItem.javaClass },
                { oldItem, newItem -> oldItem == newItem }
            ),
            WidgetAdapterOldItemId,
            upsellWidgetAdapter,
            gridWidgetAdapterOld,
            featuredWidgetAdapter,
            featuredSecondaryWidgetAdapter,
            episodeListWidgetAdapter,
            episodeEditorialListWidgetAdapter,
            carouselWidgetAdapter,
            continueListeningWidgetAdapter
        )
    }

    private val widgetAdapter : AsyncListDifferDelegationAdapter<WidgetViewType> by lazy {
        // Items count as the same when they share a runtime class, and their contents are compared
        // with equals. For example, going from [Featured, Grid(a)] to [Featured, Grid(b)] keeps
        // the grid row in place and rebinds it, rather than removing and re-inserting it. Each
        // list holds exactly one GridWidget delegate, so only one delegate claims that item type.
        asyncListDelegationAdapter(
            itemCallback<WidgetViewType>(
                { oldItem, newItem -> oldItem.javaClass == newItem.javaClass },
                { oldItem, newItem -> oldItem == newItem }
            ),
            WidgetAdapterItemId,
            upsellWidgetAdapter,
            gridWidgetAdapter,
            featuredWidgetAdapter,
            featuredSecondaryWidgetAdapter,
            episodeListWidgetAdapter,
            episodeEditorialListWidgetAdapter,
            carouselWidgetAdapter,
            continueListeningWidgetAdapter
        )
    }

    /**
     * The setup block runs once per created view holder, not once per bind. Injector setup here
     * therefore happens a single time for each inflated view. Per-item work belongs in the bind
     * callback.
     */
    private val upsellWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.UpsellWidget, WidgetViewType>(R.layout.widget_upsell) {
        itemView.findViewById<UpsellWidgetView>(R.id.upsell_view).setupWidget(androidInjector)

        onViewRecycled(UpsellWidgetRecycled(this))
        bind(UpsellWidgetBinder(this))
    }

    /**
     * This handles the same WidgetViewType.GridWidget item as gridWidgetAdapter, but inflates a
     * different layout. Its view class is the one from the widgets.grid package. It is registered
     * only in widgetAdapterOld.
     */
    private val gridWidgetAdapterOld = adapterDelegateLayoutContainer<WidgetViewType.GridWidget, WidgetViewType>(R.layout.grid_widget_view_old) {
        itemView.findViewById<GridWidgetView>(R.id.grid_view).setupWidget(androidInjector)

        onViewRecycled(GridWidgetOldRecycled(this))
        bind(GridWidgetOldUpdate(this))
    }

    private val gridWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.GridWidget, WidgetViewType>(R.layout.grid_widget_view_new) {
        // The fully qualified name is needed because the imported GridWidgetView is the older
        // widgets.grid class. This delegate uses the shows.grid view instead. It is registered
        // only in widgetAdapter.
        itemView.findViewById<media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView>(R.id.grid_view).setupWidget(androidInjector)

        onViewRecycled(GridWidgetRecycled(this))
        bind(GridWidgetUpdate(this))
    }

    private val carouselWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.CarouselWidget, WidgetViewType>(R.layout.carousel_widget_view) {
        itemView.findViewById<CarouselWidgetView>(R.id.carousel_view).setupWidget(androidInjector)

        onViewRecycled(CarouselWidgetRecycled(this))
        bind(CarouselWidgetDataUpdate(this))
    }

    private val episodeListWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.EpisodeListWidget, WidgetViewType>(R.layout.episode_list_widget) {
        itemView.findViewById<EpisodeListWidgetView>(R.id.episode_list_view).setupWidget(androidInjector)

        onViewRecycled(EpisodeListWidgetRecycled(this))
        bind(EpisodeListWidgetUpdate(this))
    }

    private val episodeEditorialListWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.EpisodeEditorialListWidget, WidgetViewType>(R.layout.episode_editorial_list_widget) {
        itemView.findViewById<EpisodeEditorialListWidgetView>(R.id.episode_editorial_list_view).setupWidget(androidInjector)

        onViewRecycled(EpisodeEditorialListWidgetRecycled(this))
        bind(EpisodeEditorialListWidgetUpdate(this))
    }

    private val continueListeningWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.ContinueListeningWidget, WidgetViewType>(R.layout.continue_listening_widget) {
        itemView.findViewById<ContinueListeningWidgetView>(R.id.continue_listening_view).setupWidget(androidInjector)

        onViewRecycled(ContinueListeningWidgetRecycled(this))
        bind(ContinueListeningWidgetUpdate(this))
    }

    private val featuredWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.FeaturedWidget, WidgetViewType>(R.layout.widget_featured) {
        itemView.findViewById<FeaturedWidgetView>(R.id.featured_main).setupWidget(androidInjector)

        onViewRecycled(FeaturedWidgetRecycled(this))
        bind(FeaturedWidgetUpdate(this))
    }

    private val featuredSecondaryWidgetAdapter = adapterDelegateLayoutContainer<WidgetViewType.FeaturedSecondaryWidget, WidgetViewType>(R.layout.widget_featured_secondary) {
        itemView.findViewById<FeaturedSecondaryWidgetView>(R.id.featured_secondary_main).setupWidget(androidInjector)

        onViewRecycled(FeaturedSecondaryWidgetRecycled(this))
        bind(FeaturedSecondaryWidgetUpdate(this))
    }

    /**
     * The flag is re-read on every access, while each branch returns its own cached instance. If
     * the flag changes between reads, callers get a different adapter than one already attached to
     * a RecyclerView, and both adapters may end up built.
     */
    val adapter : AsyncListDifferDelegationAdapter<WidgetViewType>
    get() {
        return if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            widgetAdapter
        } else {
            widgetAdapterOld
        }
    }
}
