/*
 * Pairs every requested page number with the sort type fixed at construction, so page 3 maps to
 * (3, sortType).
 */
package media.luminary.phone.luminary.screens.podcast

import io.reactivex.functions.Function

import media.luminary.persistence.SortType

class SortedPaginationPageMapper<T, R>(private val sortType: SortType) : Function<Int, Pair<Int, SortType>> {

    override fun apply(page: Int): Pair<Int, SortType> {
        return page to sortType
    }
}
