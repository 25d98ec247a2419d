/*
 * Base for widget directors that hold two LiveData streams, static and dynamic, each value paired
 * with the widget's uuid. Subclasses implement fetchWidgetData and push results through the post
 * methods, and views subscribe through the observe methods. postValue lets posting happen off the
 * main thread, and rapid posts may coalesce to the last value.
 */
package media.luminary.phone.luminary.dvice.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import media.luminary.client.model.GenericWidgetModel

/**
 * Used to provide a base for all Widget based directors. Comes with some common functionality for Widgets.
 */
abstract class BaseDVICEWidgetDirector<STATIC_DATA_TYPE, DYNAMIC_DATA_TYPE> : BaseDVICEViewDirector() {

    companion object {

        private const val QUERY_SIZE = "size="

        /**
         * Reads the size query value. For "/items?from=0&size=20&x=1" it takes the text after "?",
         * then after "size=", then before "&", giving 20. It throws NumberFormatException if no
         * integer results.
         */
        fun extractFromAndSizeFromPath(path: String) : Int {
            return path
                    .substringAfter("?")
                    .substringAfter(QUERY_SIZE)
                    .substringBefore("&")
                    .removeSuffix("&")
                    .toInt()
        }
    }

    protected val staticLiveData = MutableLiveData<WidgetStaticData<STATIC_DATA_TYPE>>()
    val dynamicLiveData = MutableLiveData<WidgetDynamicData<DYNAMIC_DATA_TYPE>>()

    fun postStaticData(staticData: STATIC_DATA_TYPE, widgetUuid: String?) {
        staticLiveData.postValue(WidgetStaticData(staticData, widgetUuid))
    }

    fun postDynamicData(dynamicData: DYNAMIC_DATA_TYPE, widgetUuid: String?) {
        dynamicLiveData.postValue(WidgetDynamicData(dynamicData, widgetUuid))
    }

    fun observeStaticData() : LiveData<WidgetStaticData<STATIC_DATA_TYPE>> {
        return staticLiveData
    }

    fun observeDynamicData() : LiveData<WidgetDynamicData<DYNAMIC_DATA_TYPE>> {
        return dynamicLiveData
    }

    abstract fun fetchWidgetData(genericWidgetModel: GenericWidgetModel)
}
