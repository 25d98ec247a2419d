/*
 * Shows a list of title strings as settings rows and reports taps by position. Each holder shows
 * the arrow and hides the switch and image once when it is built. Binding only writes the title
 * for the position, and a tap sends the callback the index found for that row's title.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.R

class SettingsAdapter(
    val items: List<String>,
    val cb: (Int) -> (Unit)
) : RecyclerView.Adapter<SettingsAdapter.ViewHolderBase>() {


    inner class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(position: Int) {
            itemView.findViewById<TextView>(R.id.itemSettingsTextView).text = items[position]
        }

        /**
         * Visibility is set once per holder, not per bind, because every row uses the same
         * arrow-only setup.
         */
        init {
            itemView.findViewById<ImageView>(R.id.itemArrowRight).visibility = View.VISIBLE
            itemView.findViewById<SwitchCompat>(R.id.itemSettingsSwitch).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.itemSettingsImageView).visibility = View.GONE

            // Reports the clicked entry by looking up its displayed title in the item list
            itemView.setOnClickListener {
                // If titles repeat, the first matching index is reported.
                cb.invoke(items.indexOf(itemView.findViewById<TextView>(R.id.itemSettingsTextView).text))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase =
        ViewHolderBase(
            LayoutInflater.from(parent.context).inflate(R.layout.item_setting, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) = holder.setData(position)
}
