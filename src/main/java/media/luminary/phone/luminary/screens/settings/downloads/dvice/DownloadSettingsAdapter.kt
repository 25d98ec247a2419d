/*
 * Shows download settings as rows that share one layout, each laid out by its SettingType: Show
 * rows have an image and a switch, Switch rows have only a switch, and Arrow rows have an optional
 * value and an arrow, and the whole row is clickable. updateData fills items, bind sets up each
 * row from it, and each user action reaches onClickListener as a ListenerType.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class DownloadSettingsAdapter(private val onClickListener: (type: ListenerType) -> Unit) :
    RecyclerView.Adapter<DownloadSettingsAdapter.ViewHolderBase>() {

    /**
     * Every bind reads this list, and the switch listeners write isChecked back into it, so a row
     * scrolled away and back keeps its toggled state.
     */
    val items: MutableList<DownloadSetting> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        holder.bind(items[position], onClickListener)
    }

    /**
     * Every row uses the same layout whatever its type, so viewType is ignored and bind decides
     * which views show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_download_setting, parent, false)
        return ViewHolderBase(view)
    }

    /**
     * Replaces the whole list and rebinds every row, so an empty list clears the screen.
     */
    fun updateData(settings: List<DownloadSetting>) {
        items.clear()
        items.addAll(settings)
        notifyDataSetChanged()
    }

    inner class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: DownloadSetting, onClickListener: (type: ListenerType) -> Unit) {
            itemView.findViewById<TextView>(R.id.title).text = item.title

            // Both the shown and the hidden case are set, because a recycled view may still be in
            // the other state.
            item.subtitle?.let { text ->
                itemView.findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.subtitle).text = text
            } ?: let { itemView.findViewById<TextView>(R.id.subtitle).visibility = View.GONE }

            // Listeners from the view's earlier binding are cleared first; otherwise setting
            // isChecked below would fire the old row's listener, and a recycled Arrow row would
            // stay clickable.
            itemView.findViewById<SwitchCompat>(R.id.switchButton).setOnCheckedChangeListener(null)
            itemView.setOnClickListener(null)

            when (item.type) {
                is SettingType.Show -> {
                    itemView.findViewById<ImageView>(R.id.image).setVisible(true)
                    itemView.findViewById<ImageView>(R.id.image)
                        .loadImage(item.img!!, scale = ImageUtils.Scale.SMALL)
                    setVisibility()

                    // A null isChecked shows the switch as off.
                    itemView.findViewById<SwitchCompat>(R.id.switchButton).isChecked =
                        item.isChecked ?: false

                    itemView.findViewById<SwitchCompat>(R.id.switchButton)
                        .setOnCheckedChangeListener { _, isChecked ->
                            onClickListener(ListenerType.ShowClickListener(item.uuid!!, isChecked))

                            // Stores the state in items, where the next bind of this position
                            // reads it.
                            items[adapterPosition].isChecked = isChecked
                        }
                }
                is SettingType.Switch -> {
                    itemView.findViewById<ImageView>(R.id.image).setVisible(false)
                    setVisibility()

                    itemView.findViewById<SwitchCompat>(R.id.switchButton).isChecked =
                        item.isChecked ?: false

                    itemView.findViewById<SwitchCompat>(R.id.switchButton)
                        .setOnCheckedChangeListener { _, isChecked ->
                            onClickListener(ListenerType.SwitchClickListener(item.title, isChecked))

                            items[adapterPosition].isChecked = isChecked
                        }
                }
                is SettingType.Arrow -> {
                    // With a null value this view is hidden.
                    item.value?.let {
                        itemView.findViewById<TextView>(R.id.value).setVisible(true)
                        itemView.findViewById<TextView>(R.id.value).text = it
                    } ?: itemView.findViewById<TextView>(R.id.value).setVisible(false)

                    itemView.findViewById<ImageView>(R.id.image).setVisible(false)
                    itemView.findViewById<SwitchCompat>(R.id.switchButton).setVisible(false)
                    itemView.findViewById<ImageView>(R.id.arrow).setVisible(true)

                    // Only Arrow rows get a row click, and it reports the row's title.
                    itemView.setOnClickListener {
                        onClickListener(ListenerType.RowClickListener(item.title))
                    }
                }
            }
        }

        // Shows the switch and hides the arrow and value views
        private fun setVisibility() {
            itemView.findViewById<SwitchCompat>(R.id.switchButton).setVisible(true)
            itemView.findViewById<ImageView>(R.id.arrow).setVisible(false)
            itemView.findViewById<ImageView>(R.id.arrow).isClickable = false
            itemView.findViewById<TextView>(R.id.value).setVisible(false)
        }
    }
}
