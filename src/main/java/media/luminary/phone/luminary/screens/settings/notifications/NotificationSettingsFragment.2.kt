package media.luminary.phone.luminary.screens.settings.notifications

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * Items count as the same and unchanged only when their hashCode values match. The same hash,
 * widened to Long, is the stable item id.
 */
fun notificationsAdapter(
    itemSelectedCb: (Notification.Item, Int) -> Unit
): AsyncListDifferDelegationAdapter<Notification> =
    asyncListDelegationAdapter(
        itemCallback({ old: Notification, new: Notification -> old.hashCode() == new.hashCode() }),
        { item: Notification -> item.hashCode().toLong() },

        headerAdapter(),
        podcastAdapter(itemSelectedCb)
    )

private fun headerAdapter(): AdapterDelegate<List<Notification>> =
    DslLayoutContainerListAdapterDelegate<Notification.Header, Notification>(
        R.layout.header_notification_settings,
        { item, _, _ -> item is Notification.Header },
        {
            // Looked up once per view holder on first use, then reused across binds.
            val textView: TextView by lazy { findViewById<TextView>(R.id.settingsNotifyMeTitleTextView) }

            bind {
                textView.text = getString(R.string.notify_for_these)
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )

/**
 * Each bind replaces the switch listener, so a recycled view reports only the item it currently
 * shows.
 */
private fun podcastAdapter(
    itemSelectedCb: (Notification.Item, Int) -> Unit
): AdapterDelegate<List<Notification>> =
    DslLayoutContainerListAdapterDelegate<Notification.Item, Notification>(
        R.layout.item_notification_setting,
        { item, _, _ -> item is Notification.Item },
        {
            bind {
                itemView.findViewById<ImageView>(R.id.itemSettingsImageView).loadImage(item.podcast.imageUrl, scale = ImageUtils.Scale.SMALL)
                itemView.findViewById<TextView>(R.id.itemSettingsTextView).text = item.podcast.title
                // Detach the listener so setting the checked state does not report a change
                itemView.findViewById<SwitchCompat>(R.id.itemSettingsNotificationsSwitch).setOnCheckedChangeListener(null)
                itemView.findViewById<SwitchCompat>(R.id.itemSettingsNotificationsSwitch).isChecked = item.podcast.isNotificationsEnabled
                // adapterPosition is read when the switch toggles, so the callback gets the
                // holder's position at that moment rather than at bind.
                itemView.findViewById<SwitchCompat>(R.id.itemSettingsNotificationsSwitch)
                    .setOnCheckedChangeListener { _, _ ->
                        itemSelectedCb(item, adapterPosition)
                    }
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )
