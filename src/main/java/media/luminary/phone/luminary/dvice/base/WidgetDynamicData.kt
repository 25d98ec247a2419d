/*
 * Pairs a widget's dynamic data with its uuid, which may be null.
 */
package media.luminary.phone.luminary.dvice.base

data class WidgetDynamicData<DYNAMIC_DATA_TYPE>(val data: DYNAMIC_DATA_TYPE, val widgetUuid: String?)
