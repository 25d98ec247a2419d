/*
 * Shows a titled two-column grid of items with an optional "see all" link inside a widget.
 * setupWidget attaches the factory's adapter to the RecyclerView. updateData asks the director how
 * many placeholders to show, binds a skeleton over the list, and then hands the model to the base
 * class. renderStaticData fills in the title, link text and items, hides the skeleton, and hides
 * the whole widget when the list is empty. Every step uses the lateinit adapter field, so
 * setupWidget must run before updateData or renderStaticData.
 */
package media.luminary.phone.luminary.views.widgets.grid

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
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.views.recyclerview.widget.GenericGridAdapterFactory
import media.luminary.phone.luminary.views.recyclerview.widget.GridDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.widgets.BaseWidgetView

import timber.log.Timber

class GridWidgetView(context: Context, attrs: AttributeSet?): BaseWidgetView<GridDisplayData, Any>(context, attrs) {
    @Inject
    lateinit override var director: GridWidgetDirector

    private val episodeAdapterFactory = GenericGridAdapterFactory()
    /**
     * Assigned only in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<GridItemViewType>
    /**
     * With two spans and the default span size of one, each row holds two items.
     */
    private val gridLayoutManager = GridLayoutManager(context, 2)
    /**
     * Stays null until the director emits a count, so the safe-call hide in renderStaticData does
     * nothing before then.
     */
    private var skeleton: RecyclerViewSkeletonScreen? = null

    override fun setupWidget(androidInjector: AndroidInjector<Any>) {
        super.setupWidget(androidInjector)
        setupViews()
    }

    private fun setupViews() {
        val gridGenericRecyclerView = findViewById<RecyclerView>(R.id.gridGenericRecyclerView)
        gridGenericRecyclerView.layoutManager = gridLayoutManager
        adapter = episodeAdapterFactory.adapter
        gridGenericRecyclerView.adapter = adapter
    }

    override fun updateData(genericWidgetModel: GenericWidgetModel) {
        val gridGenericRecyclerView = findViewById<RecyclerView>(R.id.gridGenericRecyclerView)
        // Reattaches the adapter because onWidgetRecycled detaches it from the RecyclerView.
        gridGenericRecyclerView.adapter = adapter
        // Each emitted count binds a new skeleton of that many grid_item_view placeholders and
        // replaces the stored reference. On error, the failure is only logged and no skeleton is
        // shown. The subscription goes into the base class's disposable.
        director.getNumberOfItemsForSkeleton(genericWidgetModel)
            .subscribe({ count ->
                skeleton = Skeleton.bind(findViewById<RecyclerView>(R.id.gridGenericRecyclerView))
                    .adapter(adapter)
                    .load(R.layout.grid_item_view)
                    .count(count)
                    .show()
            }, {
                Timber.e(it, "GridWidgetView: Error in updateData")
            }
            ).addTo(disposable)
        super.updateData(genericWidgetModel)
    }

    override fun containsDynamicData(): Boolean {
        return false
    }

    override fun onWidgetRecycled() {
        findViewById<RecyclerView>(R.id.gridGenericRecyclerView).adapter = null
        super.onWidgetRecycled()
    }

    override fun renderStaticData(staticData: GridDisplayData) {
        val gridWidgetTitle = findViewById<TextView>(R.id.grid_widget_title)
        val gridWidgetSeeAll = findViewById<AppCompatTextView>(R.id.grid_widget_see_all)
        gridWidgetTitle.text = staticData.title
        gridWidgetSeeAll.text = staticData.seeMoreText
        // The async differ compares the new list with the previous one off the main thread before
        // updating rows.
        adapter.items = staticData.gridList
        skeleton?.hide()
        // An empty list hides the widget, grid, title, link and divider. The branch below then
        // sets the link's visibility again, which overrides what this call did for the link.
        setViewsAsVisible(!staticData.gridList.isEmpty())
        if(!staticData.seeMoreRoute.isNullOrEmpty()) {
            gridWidgetSeeAll.visibility = View.VISIBLE
            gridWidgetSeeAll.setOnClickListener {
                director.seeMoreRoutePressed(staticData.seeMoreRoute, staticData.title)
            }
        }
        else {
            // INVISIBLE keeps the link's layout space. The empty listener replaces a listener left
            // by an earlier render that had a route.
            gridWidgetSeeAll.visibility = View.INVISIBLE
            gridWidgetSeeAll.setOnClickListener { }
        }
    }

    /**
     * Applies the same visibility to the widget itself and to each of its four child views.
     */
    override fun setViewsAsVisible(visible: Boolean) {
        this.setVisible(visible)
        findViewById<RecyclerView>(R.id.gridGenericRecyclerView).setVisible(visible)
        findViewById<TextView>(R.id.grid_widget_title).setVisible(visible)
        findViewById<AppCompatTextView>(R.id.grid_widget_see_all).setVisible(visible)
        findViewById<View>(R.id.divider_line).setVisible(visible)
    }
}
