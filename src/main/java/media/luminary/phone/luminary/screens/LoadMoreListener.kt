package media.luminary.phone.luminary.screens

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * Emits the number of the page to load when the list is scrolled to its last row: 1 while it holds
 * no items beyond the header rows, then 2, 3, … once per new length of the list, so a page is asked
 * for again only after the previous one has arrived. The scroll listener is removed on dispose.
 */
fun RecyclerView.attachOnLoadMoreListener(headerItemCount: Int = 0): Observable<Int> =
    Observable.create { emitter ->
        val listener = object : RecyclerView.OnScrollListener() {
            private var page = 1
            private var lastItemCount = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
                val lastVisible = recyclerView.getChildAdapterPosition(lastChild)
                if (lastVisible == RecyclerView.NO_POSITION || lastVisible < itemCount - 1) return
                if (itemCount - headerItemCount <= 0) {
                    emitter.onNext(1)
                } else if (itemCount > lastItemCount) {
                    lastItemCount = itemCount
                    page += 1
                    emitter.onNext(page)
                }
            }
        }
        addOnScrollListener(listener)
        // A list with no rows yet is never scrolled, so its first page is asked for at once.
        if ((adapter?.itemCount ?: 0) - headerItemCount <= 0) emitter.onNext(1)
        emitter.setCancellable { removeOnScrollListener(listener) }
    }

fun attachOnLoadMoreListener(recyclerView: RecyclerView): Observable<Int> =
    recyclerView.attachOnLoadMoreListener()
