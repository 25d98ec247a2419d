/*
 * Shows a horizontal, dismissible carousel of grid items whose data comes from the injected
 * CarouselWidgetDirector through the base widget view. setupWidget must run first, because it
 * wires the layout manager and the factory's adapter into the recycler view and hides the widget
 * until data arrives. The adapter is detached when the widget is recycled and reattached before
 * new data is bound. Rendering static data fills the title and list, hides any skeleton, and shows
 * the widget only when the list is non-empty; the close button hides it again.
 */
package media.luminary.phone.luminary.views.widgets.shows.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.android.AndroidInjector
import javax.inject.Inject
import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.views.recyclerview.widget.GenericGridAdapterFactory
import media.luminary.phone.luminary.views.recyclerview.widget.GridDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.widgets.BaseWidgetView

class CarouselWidgetView
constructor(context: Context, attrs: AttributeSet?) : BaseWidgetView<GridDisplayData, Any>(context, attrs) {


	// Assigned only in setupViews, so calling renderStaticData before setupWidget would throw an
	// uninitialized-property exception.
	private lateinit var adapter: AsyncListDifferDelegationAdapter<GridItemViewType>
	@Inject
	override lateinit var director: CarouselWidgetDirector


	private var skeleton: RecyclerViewSkeletonScreen? = null

	private val episodeAdapterFactory = GenericGridAdapterFactory()
	private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

	override fun setupWidget(androidInjector: AndroidInjector<Any>) {
		super.setupWidget(androidInjector)
		setupViews()
	}

	private fun setupViews() {
		findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
		adapter = episodeAdapterFactory.adapter
		findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

		setViewsAsVisible(false)
	}

	override fun updateData(genericWidgetModel: GenericWidgetModel) {
		// Reattaches the adapter that onWidgetRecycled removed, before the base class binds the
		// new model.
		findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
		super.updateData(genericWidgetModel)
	}

	override fun onWidgetRecycled() {
		findViewById<RecyclerView>(R.id.recycler_view).adapter = null
		super.onWidgetRecycled()
	}

	override fun renderStaticData(staticData: GridDisplayData) {
		// A null or empty list keeps the whole widget, including title, button and divider,
		// hidden.
		setViewsAsVisible(staticData.gridList.isNullOrEmpty().not())
		findViewById<TextView>(R.id.grid_widget_title).text = staticData.title
		adapter.items = staticData.gridList
		skeleton?.hide()
		findViewById<ImageButton>(R.id.close_widget_button).setOnClickListener {
			setViewsAsVisible(false)
		}
		// The title is shown only when it is non-empty and there are items, which overrides the
		// visibility set by the first line.
		findViewById<TextView>(R.id.grid_widget_title).setVisible(staticData.title.isNotEmpty() && staticData.gridList.isNullOrEmpty().not())
	}

	override fun containsDynamicData() = false
	override fun setViewsAsVisible(visible: Boolean) {
		setVisible(visible)
		findViewById<RecyclerView>(R.id.recycler_view).setVisible(visible)
		findViewById<TextView>(R.id.grid_widget_title).setVisible(visible)
		findViewById<ImageButton>(R.id.close_widget_button).setVisible(visible)
		findViewById<View>(R.id.divider_line).setVisible(visible)
	}
}
