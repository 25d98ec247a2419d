/*
 * Shows the search bar's suggestions plus one extra "clear recent searches" row at the end.
 * getItemCount adds that row only when suggestions exist, getItemViewType gives the last position
 * its own type, and onCreateViewHolder picks the layout from that type. Tapping a suggestion
 * reports its keyword and index, and tapping the last row calls clearSearchHistoryCallback.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mancj.materialsearchbar.adapter.SuggestionsAdapter
import media.luminary.phone.luminary.R

class CustomSuggestionsAdapter(
    val onClickSuggestionCb: (keyword: String, position: Int) -> Unit,
    val clearSearchHistoryCallback: () -> Unit,
    inflater: LayoutInflater

) : SuggestionsAdapter<String, RecyclerView.ViewHolder>(inflater) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The type value is the hash code of the ClearSuggestionHolder class, which is the same
        // value getItemViewType returns for the last position.
        return if (viewType == ClearSuggestionHolder::class.java.hashCode()) {
            val suggestionView = layoutInflater.inflate(
                R.layout.item_clear_recent_searches,
                parent,
                false
            )

            ClearSuggestionHolder(suggestionView)
        } else {
            val suggestionView = layoutInflater.inflate(
                R.layout.suggestion_item_layout,
                parent,
                false
            )

            SuggestionHolder(suggestionView)
        }
    }

    override fun getItemCount(): Int {
        // For example, three suggestions give four rows, the last being the clear row. With no
        // suggestions the adapter has zero rows, so the clear row is hidden too.
        return if (suggestions.size > 0) {
            suggestions.size + 1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            ClearSuggestionHolder::class.java.hashCode()
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps the trailing clear row, whose position equals suggestions.size, away from the base
        // bind, which reads suggestions by position.
        if (holder !is ClearSuggestionHolder && position in 0 until suggestions.size) {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindSuggestionHolder(
        suggestion: String,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is SuggestionHolder) {
            holder.item = suggestion
        }
    }

    override fun getSingleViewHeight(): Int {
        // Height of one suggestion row, which the base adapter uses when sizing the list.
        return SUGGESTION_ITEM_HEIGHT
    }

    inner class SuggestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: String? = null
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.suggestionTitle).text = value
            }

        init {
            itemView.setOnClickListener {
                item?.let {
                    // The index is found by value, so a repeated keyword reports its first
                    // position. The index is -1 when suggestions is null.
                    onClickSuggestionCb(it, suggestions?.indexOf(it) ?: -1)
                }
            }
        }
    }

    inner class ClearSuggestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                clearSearchHistoryCallback()
            }
        }
    }

    companion object {
        const val SUGGESTION_ITEM_HEIGHT = 60
    }
}
