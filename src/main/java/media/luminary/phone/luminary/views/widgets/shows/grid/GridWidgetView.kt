/*
 * Shows a titled two-column grid with an optional see-all link, using a skeleton placeholder while
 * data loads. setupWidget must run first: it wires the RecyclerView to the grid layout manager and
 * to the adapter that the other methods share. updateData reattaches that adapter, asks the
 * director how many placeholder cells to draw, binds the skeleton and then hands the model to the
 * base view. renderStaticData fills the title, the items and the see-all link, then hides the
 * skeleton. onWidgetRecycled detaches the adapter until the next updateData.
 */
package media.luminary.phone.luminary.views.widgets.shows.grid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.android.AndroidInjector
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.recyclerview.widget.GenericGridAdapterFactory
import media.luminary.phone.luminary.views.recyclerview.widget.GridDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.widgets.BaseWidgetView
import timber.log.Timber

/**
 * A widget that displays a title and a grid of items
 */
class GridWidgetView(context: Context, attrs: AttributeSet?) : BaseWidgetView<GridDisplayData, Any>(context,attrs) {

    /**
     * Assigned only in setupViews, so anything that touches it before setupWidget throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<GridItemViewType>

    /**
     * Used by updateData for the skeleton count and by the see-all click handler.
     */
    @Inject
    override lateinit var director: GridWidgetDirector

    /**
     * Stays null until a skeleton count arrives; when the count request fails, no skeleton is
     * bound and the later hide call is skipped.
     */
    private var skeleton: RecyclerViewSkeletonScreen? = null

    private val episodeAdapterFactory = GenericGridAdapterFactory()

    // Two-column grid
    private val gridLayoutManager = GridLayoutManager(context, 2)

    override fun setupWidget(androidInjector: AndroidInjector<Any>) {
        super.setupWidget(androidInjector)

        setupViews()
    }

    private fun setupViews() {

        // The recycler view gets the two-column manager declared above.
        findViewById<RecyclerView>(R.id.gridGenericRecyclerView).layoutManager = gridLayoutManager

        // Takes the factory's adapter and keeps it in the field so updateData and renderStaticData
        // use the same instance.
        this.adapter = episodeAdapterFactory.adapter

        findViewById<RecyclerView>(R.id.gridGenericRecyclerView).adapter = adapter
    }

    override fun updateData(genericWidgetModel: GenericWidgetModel) {
        // Reattaches the adapter, because onWidgetRecycled sets it to null; without this step a
        // reused widget would show no items.
        findViewById<RecyclerView>(R.id.gridGenericRecyclerView).adapter = adapter

        // Emits the stored item count, or the expected size when the repository reports -1; it
        // emits an error when the model has no uuid.
        director.getNumberOfItemsForSkeleton(genericWidgetModel)
            .subscribe({
                // The skeleton puts count placeholder rows of grid_item_view on the list and keeps
                // the real adapter to restore when hide is called.
                skeleton = Skeleton.bind(findViewById<RecyclerView>(R.id.gridGenericRecyclerView))
                    .adapter(adapter)
                    .load(R.layout.grid_item_view)
                    .count(it)
                    .show()

            }, {
                // On error, only a log entry is written; no skeleton is bound and loading
                // continues through the base updateData.
                Timber.e(it, "GridWidgetView: Error in updateData")
            })
            .addTo(disposable)

        // Runs after the skeleton request is subscribed, and that subscription is added to the
        // disposable container.
        super.updateData(genericWidgetModel)
    }

    /**
     * Detaches the adapter so a recycled widget holds no list; updateData attaches it again.
     */
    override fun onWidgetRecycled() {
        //Detach the adapter
        findViewById<RecyclerView>(R.id.gridGenericRecyclerView).adapter = null

        super.onWidgetRecycled()
    }

    override fun renderStaticData(staticData: GridDisplayData) {
        // An empty gridList hides the whole widget, including the title, the see-all link and the
        // divider.
        this.setViewsAsVisible(staticData.gridList.isNotEmpty())

        findViewById<TextView>(R.id.grid_widget_title).text = staticData.title

        (findViewById<TextView>(R.id.grid_widget_title)).setVisible(
                staticData.title.isNotEmpty() && staticData.gridList.isNotEmpty()
        )

        findViewById<AppCompatTextView>(R.id.grid_widget_see_all).text = staticData.seeMoreText

        // The async differ compares the new list with the current one off the main thread before
        // it updates the rows.
        adapter.setItems(staticData.gridList)

        // Removes the placeholder and restores the real adapter.
        skeleton?.hide()

        // For example, a non-empty title with a null or empty seeMoreRoute makes the link
        // invisible.
        if (staticData.title.isNotEmpty() && !staticData.seeMoreRoute.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.grid_widget_see_all).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.grid_widget_see_all).setOnClickListener {
                director.seeMoreRoutePressed(staticData.seeMoreRoute, staticData.title)
            }
        } else {
            // INVISIBLE keeps the link's layout space, unlike GONE.
            findViewById<AppCompatTextView>(R.id.grid_widget_see_all).visibility = View.INVISIBLE
            // Replaces any earlier handler with a no-op, so a reused widget cannot open a previous
            // widget's route.
            findViewById<AppCompatTextView>(R.id.grid_widget_see_all).setOnClickListener {

            }
        }

    }

    /**
     * Applies the same visibility to the widget itself and to each of its child views.
     */
    override fun setViewsAsVisible(visible: Boolean) {
        this.setVisible(visible)
        (findViewById<RecyclerView>(R.id.gridGenericRecyclerView)).setVisible(visible)
        (findViewById<TextView>(R.id.grid_widget_title)).setVisible(visible)
        (findViewById<AppCompatTextView>(R.id.grid_widget_see_all)).setVisible(visible)
        (findViewById<View>(R.id.divider_line)).setVisible(visible)
    }

    /**
     * This grid has only static data to render.
     */
    override fun containsDynamicData(): Boolean = false

}
