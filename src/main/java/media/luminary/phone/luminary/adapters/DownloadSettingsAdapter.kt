/*
 * Lists podcasts as settings rows, each with an image, a title and an auto-download switch
 * inflated from item_setting. Assigning a holder's item fills the row from that podcast and sets
 * the switch from the stored auto-download preference. When the user flips a visible switch, the
 * holder logs an analytics event for turning it on. In both directions it then passes the item and
 * the new state to callback.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamPodcastUuid
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.analytics.setParamSettingActionSelected
import media.luminary.client.model.UserPodcast
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * callback receives the holder's current item, which may be null, and the switch's new checked
 * state.
 */
class DownloadSettingsAdapter(val callback: (UserPodcast?, Boolean) -> Unit, var showItems: Boolean = false) :
    RecyclerView.Adapter<DownloadSettingsAdapter.ViewHolderBase>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_setting, parent, false)
        return ViewHolderBase(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        Preferences.userInfo.isSubscribed == true

    }

    override fun getItemCount(): Int {
        return 0

    }

    inner class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var item: UserPodcast? = null
            set(value) {
                field = value
                // The safe call skips the image when the layout has no such view. An image is
                // loaded only when the podcast has a display URL, at small scale.
                itemView.findViewById<ImageView>(R.id.itemSettingsImageView)?.apply {
                    item?.podcast?.displayImageUrl?.let {
                        loadImage(
                            it,
                            scale = ImageUtils.Scale.SMALL
                        )
                    }
                }
                itemView.findViewById<TextView>(R.id.itemSettingsTextView).text =
                    item?.podcast?.title
                // When item is null the switch is left untouched, so a reused row keeps whatever
                // state it last showed.
                item?.let { item ->
                    itemView.findViewById<SwitchCompat>(R.id.itemSettingsSwitch).apply {
                        // Setting isChecked from code also runs the listener added in init.
                        // Whether that listener acts then depends on its isShown check.
                        isChecked = Preferences.isSubscribedForAutoDownload(item.uuid)
                    }
                }
            }

        init {
            itemView.findViewById<SwitchCompat>(R.id.itemSettingsSwitch)
                .setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (compoundButton.isShown) {
                        // Only switching auto-download on is logged. Switching it off goes
                        // straight to callback.
                        if (isChecked) {
                            AnalyticsEventLogger().apply {
                                setParamPodcastUuid(item?.podcast?.uuid)
                                setParamScreenName()
                                setParamSettingActionSelected(true)
                                log(
                                    AnalyticsEventLogger.Companion.EventType.USER_PREFERENCE.eventType,
                                    R.string.analytics_auto_download_set
                                )
                            }
                        }
                        // Reached for both on and off, after any logging, with the item read at
                        // the moment of the change.
                        callback(item, isChecked)
                    }
                }
        }
    }

}
