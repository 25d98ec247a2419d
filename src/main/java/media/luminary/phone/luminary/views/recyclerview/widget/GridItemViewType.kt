/*
 * Models the kinds of entry a grid list can hold (shows, carousel shows with an observable added
 * state, and headers), each giving an Int id.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import io.reactivex.Observable

sealed class GridItemViewType {
    /**
     * Ids come from String.hashCode, so different strings can still produce the same id.
     */
    abstract fun getItemId(): Int

    data class Show(val gridDisplayData: GridItemDisplayData, val showItemOnClickListeners: ShowItemOnClickListeners) : GridItemViewType() {
        /**
         * A Show and a CarouselShow with the same uuid report equal ids.
         */
        override fun getItemId() = gridDisplayData.uuid.hashCode()
    }

    data class CarouselShow(
            val gridDisplayData: GridItemDisplayData,
            val showItemOnClickListeners: ShowItemOnClickListeners,
            val addedButtonState: Observable<Boolean>,
            val onAddButtonClicked: () -> Unit
    ) : GridItemViewType() {
        override fun getItemId() = gridDisplayData.uuid.hashCode()
    }

    data class Header(
            val title: String,
            val gridHeaderItemOnClickListeners: GridHeaderItemOnClickListeners
    ) : GridItemViewType() {
        /**
         * Two headers with the same title share one id.
         */
        override fun getItemId() = title.hashCode()
    }

}
