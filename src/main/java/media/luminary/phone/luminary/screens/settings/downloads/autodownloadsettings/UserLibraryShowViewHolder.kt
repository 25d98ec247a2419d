/*
 * Binds one auto-download row with its image, premium badge, title and enabled state. It then
 * subscribes to the show's switch-state stream and pushes each new value into the switch.
 * Subscriptions live in the holder's CompositeDisposable, which bind and the adapter's recycling
 * both clear, so a reused row stops following its previous show. Only user presses are passed back
 * through onSwitchChange.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.setIsChecked
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import timber.log.Timber

class UserLibraryShowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Starts false on each bind so the first state is set without animation; a user press sets it
     * so later updates animate.
     */
    internal var animateSwitch: Boolean = false

    fun bind(userLibraryShow: AutoDownloadShowDisplayData) {
        // Clearing first drops the previous show's subscription before the new one is added.
        disposable.clear()
        animateSwitch = false
        itemView.findViewById<SwitchCompat>(R.id.switchButton).setOnClickListener {
            // No-op click listener
        }
        with(itemView.findViewById<ImageView>(R.id.image)) {
            this.setVisible(true)
            loadImage(userLibraryShow.imageUrl, scale = ImageUtils.Scale.SMALL)
        }
        (itemView.findViewById<ImageView>(R.id.premium_indicator)).setVisible(userLibraryShow.isShowPremium)
        itemView.findViewById<TextView>(R.id.title).text = userLibraryShow.showTitle
        itemView.findViewById<SwitchCompat>(R.id.switchButton).isEnabled =
            userLibraryShow.isEnabled
        // distinctUntilChanged skips repeated equal states. The stream is subscribed on the io
        // scheduler and its results applied on the main thread, where views may be touched.
        userLibraryShow.isChecked
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                itemView.findViewById<SwitchCompat>(R.id.switchButton).setIsChecked(it, animateSwitch)
                // Only react to changes made by the user pressing the switch
                itemView.findViewById<SwitchCompat>(R.id.switchButton).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        animateSwitch = true
                        itemView.findViewById<SwitchCompat>(R.id.switchButton).setOnClickListener {
                            // No-op click listener
                        }
                        userLibraryShow.onSwitchChange.invoke(isChecked)
                    }
                }
            }, {
                Timber.e(
                    it,
                    "Error observing if user is added to autodownloads"
                )
            })
            .addTo(disposable)
    }

}
