package media.luminary.phone.luminary.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import dagger.android.AndroidInjector

import io.reactivex.disposables.CompositeDisposable

import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector
import media.luminary.phone.luminary.dvice.base.WidgetDynamicData
import media.luminary.phone.luminary.dvice.base.WidgetStaticData

/**
 * [BaseWidgetView] is the base class for views that display a widget. These views can be reused,
 * see [onWidgetRecycled].
 *
 * This class handles live data subscription and unsubscription in a DRY manner.
 *
 * The models have two types, [STATIC_DATA_TYPE] and [DYNAMIC_DATA_TYPE].
 * @param <STATIC_DATA_TYPE> The data class used for static UI.
 * @param <DYNAMIC_DATA_TYPE> The data class used for changing data.
 *
 */
abstract class BaseWidgetView<STATIC_DATA_TYPE : Any, DYNAMIC_DATA_TYPE : Any>(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  open fun onWidgetRecycled() {
    // Clear the UUID first so that any update arriving during teardown fails the UUID check and is
    // not rendered.
    currentWidgetUuid = null
    // clear() rather than dispose(), so the same CompositeDisposable can accept new subscriptions
    // after the view is reused.
    disposable.clear()
    director.clearDirectorSubscriptions()
    // observeForever is not tied to a lifecycle, so these observers stay attached until removed
    // here.
    director.observeStaticData().removeObserver(staticLiveDataObserver)
    director.observeDynamicData().removeObserver(dynamicLiveDataObserver)
  }

  open fun setupWidget(androidInjector: AndroidInjector<Any>) {
    androidInjector.inject(this)
  }

  open fun updateData(genericWidgetModel: GenericWidgetModel) {
    // Set the UUID before observing: observeForever delivers the LiveData's current value at once,
    // and a value left over from a previous widget must fail the UUID check.
    currentWidgetUuid = genericWidgetModel.widgetUuid
    director.observeStaticData().observeForever(staticLiveDataObserver)
    director.observeDynamicData().observeForever(dynamicLiveDataObserver)
    // Fetch only after both observers are attached, so the results reach this view.
    director.fetchWidgetData(genericWidgetModel)
  }

  private var currentWidgetUuid: String? = null

  internal val disposable = CompositeDisposable()

  /**
   * Whether this widget shows dynamic data in addition to its static data.
   */
  abstract fun containsDynamicData(): Boolean

  /**
   * The director that fetches the widget's data and publishes its static and dynamic data.
   */
  abstract val director: BaseDVICEWidgetDirector<STATIC_DATA_TYPE, DYNAMIC_DATA_TYPE>

  /**
   * Called with the updated Static Data object of type [STATIC_DATA_TYPE] for the current widget.
   */
  abstract fun renderStaticData(staticData: STATIC_DATA_TYPE)

  /**
   * Called with the updated Dynamic Data object of type [DYNAMIC_DATA_TYPE] for the current widget.
   * Does nothing by default.
   */
  open fun renderDynamicData(dynamicData: DYNAMIC_DATA_TYPE) = Unit


  /**
   * This observer receives static data updates from the director.
   * If the update carries a different Widget UUID, the view has been recycled and the update is discarded.
   */
  private val staticLiveDataObserver = object : Observer<WidgetStaticData<STATIC_DATA_TYPE>> {
    override fun onChanged(data: WidgetStaticData<STATIC_DATA_TYPE>) {
      // Both UUIDs are compared with !=, which is equals(); a recycled view has a null UUID.
      if (currentWidgetUuid != data.widgetUuid) return // Discard message, view does not care about changes to this specific component anymore.
      renderStaticData(data.data)
    }
  }

  /**
   * This observer receives dynamic data updates from the director.
   * If the update carries a different Widget UUID, the view has been recycled and the update is discarded.
   */
  private val dynamicLiveDataObserver = object : Observer<WidgetDynamicData<DYNAMIC_DATA_TYPE>> {
    override fun onChanged(data: WidgetDynamicData<DYNAMIC_DATA_TYPE>) {
      if (currentWidgetUuid != data.widgetUuid) return // Discard message, view does not care about changes to this specific component anymore.
      renderDynamicData(data.data)
    }
  }

  /**
   * Widgets will interact with the UI differently, and this method should be implemented in a subclass
   */
  abstract fun setViewsAsVisible(visible: Boolean)

}
