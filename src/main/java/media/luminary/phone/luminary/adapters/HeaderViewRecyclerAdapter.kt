/*
 * Wraps another RecyclerView adapter and shows a list of static header views before its items and
 * footer views after them, as one combined list. Outer positions run headers, then wrapped items,
 * then footers. Calls into the wrapped adapter subtract headerCount, and an AdapterDataObserver
 * adds it back when forwarding change notices. View types are split into ranges, and each wrapped
 * adapter class gets its own offset. Drag moves are translated the same way for wrapped adapters
 * implementing IDragAndDropAdapter.
 */
package media.luminary.phone.luminary.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import media.luminary.phone.luminary.views.DragDropHelperCallback

class HeaderViewRecyclerAdapter(adapter: RecyclerView.Adapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Size of the view-type block given to each wrapped adapter class; a class's own types
         * stay inside its block only while they lie in 0 to 99.
         */
        private val ADAPTER_MAX_TYPES = 100

        /**
         * Type ranges start at Int.MIN_VALUE: header types are MIN_VALUE plus header index, footer
         * types start 10 higher, and the first wrapped class starts at MIN_VALUE + 20.
         */
        private val HEADERS_START = Integer.MIN_VALUE
        private val FOOTERS_START = HEADERS_START + 10
        private val ITEMS_START = FOOTERS_START + 10
    }

    private var mWrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    private val wrappedItemCount: Int
        get() = mWrappedAdapter!!.itemCount

    private val headerCount: Int
        get() = mHeaderViews.size

    private val footerCount: Int
        get() = mFooterViews.size

    /**
     * Forwards change notices from the wrapped adapter, shifted past the headers; with 2 headers,
     * an insert at wrapped position 0 is announced at outer position 2.
     */
    private val mDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            this@HeaderViewRecyclerAdapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            this@HeaderViewRecyclerAdapter.notifyItemRangeChanged(positionStart + headerCount, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            this@HeaderViewRecyclerAdapter.notifyItemRangeInserted(positionStart + headerCount, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            this@HeaderViewRecyclerAdapter.notifyItemRangeRemoved(positionStart + headerCount, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            val i = headerCount
            this@HeaderViewRecyclerAdapter.notifyItemMoved(fromPosition + i, toPosition + i)
        }
    }

    val dragAndDropCallback: DragDropHelperCallback
    private val itemTouchHelper: ItemTouchHelper

    private val mHeaderViews: MutableList<View>
    private val mFooterViews: MutableList<View>
    /**
     * Keeps each wrapped adapter class's type offset even after that adapter is replaced, so a
     * class wrapped again reuses the same offset.
     */
    private val mItemTypesOffset: MutableMap<Class<*>, Int>

    /**
     * Announces removal of the old items at the header offset while the old adapter is still in
     * place, then swaps adapters and announces insertion of the new items.
     */
    var adapter: RecyclerView.Adapter<*>?
        get() = mWrappedAdapter
        set(adapter) {
            if (mWrappedAdapter != null) {
                if (mWrappedAdapter!!.itemCount > 0) {
                    val headerCount = headerCount
                    notifyItemRangeRemoved(headerCount, mWrappedAdapter!!.itemCount)
                }
            }
            setWrappedAdapter(adapter!!)
            val headerCount = headerCount
            notifyItemRangeInserted(headerCount, mWrappedAdapter!!.itemCount)
        }

    private val adapterTypeOffset: Int
        get() {
            val offset = mItemTypesOffset[mWrappedAdapter!!.javaClass]
            return offset ?: 0

        }

    override fun getItemCount(): Int {
        return headerCount + footerCount + wrappedItemCount
    }

    init {
        this.mHeaderViews = mutableListOf<View>()
        this.mFooterViews = mutableListOf<View>()
        this.mItemTypesOffset = mutableMapOf()
        // The helper reports outer positions; they are shifted back by headerCount for
        // handleDragAndDrop, and the outer move is shown only when that call returns true.
        dragAndDropCallback = DragDropHelperCallback(null, { from, to ->
            if (mWrappedAdapter is IDragAndDropAdapter) {
                if ((mWrappedAdapter as IDragAndDropAdapter).handleDragAndDrop(from - headerCount, to - headerCount)) {
                    notifyItemMoved(from, to)
                }
            }
        })
        itemTouchHelper = ItemTouchHelper(dragAndDropCallback)
        setWrappedAdapter(adapter)
    }

    // View types system - allow multiple adapters and static views support
    override fun getItemViewType(position: Int): Int {
        // With 2 headers and 5 wrapped items, position 1 gives MIN_VALUE + 1, position 4 gives the
        // wrapped type of item 2 plus the class offset, and position 7 gives FOOTERS_START + 0.
        val headerCount = headerCount
        var `val`: Int
        `val` = if (position < headerCount) {
            position + HEADERS_START
        } else {
            val wrappedItemCount = wrappedItemCount
            if (position < headerCount + wrappedItemCount) {
                val typesOffset = adapterTypeOffset
                mWrappedAdapter!!.getItemViewType(position - headerCount) + typesOffset
            } else {
                position + FOOTERS_START - headerCount - wrappedItemCount
            }
        }
        return `val`
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        // Reverses getItemViewType: MIN_VALUE + 1 picks header view 1, FOOTERS_START + 0 picks
        // footer view 0, and other types lose the class offset before the wrapped adapter creates
        // the holder.
        if (viewType < HEADERS_START + headerCount) {
            val view = mHeaderViews!![viewType - HEADERS_START]
            holder = StaticViewHolder(view)
        } else if (viewType < FOOTERS_START + footerCount) {
            val view = mFooterViews[viewType - FOOTERS_START]
            holder = StaticViewHolder(view)
        } else {
            val adjustedViewType = viewType - adapterTypeOffset
            holder = mWrappedAdapter!!.onCreateViewHolder(viewGroup, adjustedViewType)
        }

        return holder

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val headerCount = headerCount
        // Static holders keep their views as given; only wrapped positions are bound, shifted back
        // by headerCount.
        if (position < headerCount || position >= headerCount + mWrappedAdapter!!.itemCount) {
            // We dont attempt to bind a static view holder here
        } else {
            mWrappedAdapter!!.onBindViewHolder(viewHolder, position - headerCount)
        }
    }

    fun addHeaderView(view: View) {
        mHeaderViews!!.add(view)
    }

    fun clearHeaders() {
        mHeaderViews.clear()
    }

    fun clearFooters() {
        mFooterViews.clear()
    }

    fun isHeader(view: View): Boolean {
        return mHeaderViews.contains(view)
    }

    fun addFooterView(view: View) {
        mFooterViews.add(view)
    }

    fun isFooter(view: View): Boolean {
        return mFooterViews.contains(view)
    }

    private fun setWrappedAdapter(adapter: RecyclerView.Adapter<*>) {
        if (mWrappedAdapter != null) {
            mWrappedAdapter!!.unregisterAdapterDataObserver(mDataObserver)
        }
        mWrappedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

        val adapterClass = adapter.javaClass
        if (!mItemTypesOffset.containsKey(adapterClass)) {
            putAdapterTypeOffset(adapterClass)
        }

        mWrappedAdapter!!.registerAdapterDataObserver(mDataObserver)
    }

    private fun putAdapterTypeOffset(adapterClass: Class<*>) {
        // Offsets follow the map size: first class MIN_VALUE + 20, second MIN_VALUE + 120, and so
        // on.
        val typesOffset = ITEMS_START + mItemTypesOffset!!.size * ADAPTER_MAX_TYPES
        mItemTypesOffset!!.put(adapterClass, typesOffset)
    }

    fun setupWithSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        dragAndDropCallback.swipeRefresh = swipeRefreshLayout
    }

    fun enableDragAndDrop(enabled: Boolean, recyclerView: RecyclerView) {
        // Passing null to attachToRecyclerView detaches the helper, so false turns dragging off.
        itemTouchHelper.attachToRecyclerView(if (enabled) recyclerView else null)
    }

    // We don't need to create special view holders for our static views
    private class StaticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
