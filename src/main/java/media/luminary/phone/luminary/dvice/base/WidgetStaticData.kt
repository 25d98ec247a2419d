/*
 * Pairs a widget's static data with its uuid, which may be null.
 */
package media.luminary.phone.luminary.dvice.base

data class WidgetStaticData<STATIC_DATA_TYPE>(val data: STATIC_DATA_TYPE, val widgetUuid: String?)
