/*
 * Shows the subscription passed in through navigation arguments: its status and two dates go into
 * text views, then its type picks the note and steps text for that store. onViewCreated reads the
 * arguments once and hands them to onSubscriptionLoaded. That method needs the view to exist,
 * because every lookup goes through requireView. For Android subscriptions, part of the note
 * becomes a tappable link built by addClickableTextView, and a tap opens the Play Store
 * subscriptions page.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import java.util.Locale
import media.luminary.client.model.UserSubscription
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.setVisible
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class MySubscriptionFragment : BaseOfflineBannerFragment() {

    /**
     * The delegate reads the arguments Bundle through MySubscriptionFragmentArgs.fromBundle on
     * first access, so a missing or null subscription fails there.
     */
    private val subscriptionFragmentArgs: MySubscriptionFragmentArgs by navArgs()
    /**
     * The pattern gives the full month name in the default locale, an unpadded day and a
     * four-digit year; the UTC zone makes each value show its UTC calendar day whatever the device
     * zone is.
     */
    private val formatter =
        DateTimeFormatter.ofPattern("MMMM d, yyyy").withZone(ZoneId.of("UTC"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onSubscriptionLoaded(subscriptionFragmentArgs.subscription)
    }

    private fun onSubscriptionLoaded(subscription: UserSubscription) {
        requireView().findViewById<TextView>(R.id.mySubscriptionSubscriptionType)
            .text = subscription.subscriptionStatus
        // A null date shows a dash instead of formatted text, and the renewal date below works the
        // same way.
        requireView().findViewById<TextView>(R.id.mySubscriptionmemberSinceDate)
            .text = subscription.subscribedAt?.let(formatter::format) ?: "-"
        requireView().findViewById<TextView>(R.id.mySubscriptionRenewelData)
            .text = subscription.expireAt?.let(formatter::format) ?: "-"

        // Lowercasing with a fixed locale makes the match case-insensitive, so the constants must
        // stay lowercase; a null or unknown type matches no branch, and both views keep their
        // layout text.
        when (subscription.subscriptionType?.lowercase(Locale.US)) {
            SUBSCRIPTION_TYPE_ANDROID -> {
                // Only the note is set here; characters from index 52 up to 87 of the resource
                // string become the link, so editing that string means moving these bounds.
                addClickableTextView(
                    requireView().findViewById(R.id.mySubscriptionNote),
                    getString(R.string.subscription_android_steps),
                    52,
                    87,
                    OPEN_PLAY_STORE_SUBSCRIPTIONS
                )
            }
            SUBSCRIPTION_TYPE_IOS -> {
                requireView().findViewById<TextView>(R.id.mySubscriptionNote)
                    .text = getString(R.string.subscription_ios)
                requireView().findViewById<TextView>(R.id.mySubscriptionSteps)
                    .text = getString(R.string.subscription_ios_steps)
            }
            SUBSCRIPTION_TYPE_WEB -> {
                requireView().findViewById<TextView>(R.id.mySubscriptionNote)
                    .text = getString(R.string.subscription_web)

                // Web subscriptions have no steps, so the view is hidden rather than given text.
                requireView().findViewById<TextView>(R.id.mySubscriptionSteps)
                    .setVisible(false)
            }
            SUBSCRIPTION_TYPE_ALEXA -> {
                requireView().findViewById<TextView>(R.id.mySubscriptionNote)
                    .text = getString(R.string.subscription_alexa)
                requireView().findViewById<TextView>(R.id.mySubscriptionSteps)
                    .text = getString(R.string.subscription_alexa_steps)
            }
        }
    }

    private fun addClickableTextView(
        clickableView: TextView,
        text: String,
        start: Int,
        end: Int,
        action: Int
    ) {
        // If the string is shorter than either bound, the view is left unchanged instead of
        // letting setSpan fail on an out-of-range index.
        if (text.length < end || text.length < start) return

        val ss = SpannableString(text)
        // The span draws underlined link text and, on tap, runs the action the caller chose; only
        // OPEN_PLAY_STORE_SUBSCRIPTIONS has a handler, and other values do nothing.
        val noUnderlineSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                when (action) {
                    OPEN_PLAY_STORE_SUBSCRIPTIONS -> {
                        openPlayStoreSubscriptions(clickableView.context)
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        ss.setSpan(noUnderlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickableView.text = ss
        // Without this movement method, taps would not reach the ClickableSpan; the transparent
        // highlight keeps a coloured box from showing on press.
        clickableView.movementMethod = LinkMovementMethod.getInstance()
        clickableView.highlightColor = Color.TRANSPARENT
    }

    /**
     * If no app can handle the web intent, the exception is caught and printed, so the tap does
     * nothing visible.
     */
    private fun openPlayStoreSubscriptions(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }


    /**
     * This layout must contain every id looked up in onSubscriptionLoaded.
     */
    override fun layoutResourceId(): Int {
        return R.layout.fragment_my_subscription
    }

    companion object {
        private const val SUBSCRIPTION_TYPE_ANDROID = "android"
        private const val SUBSCRIPTION_TYPE_IOS = "ios"
        private const val SUBSCRIPTION_TYPE_WEB = "web"
        private const val SUBSCRIPTION_TYPE_ALEXA = "alexa"

        /**
         * This action code is passed to addClickableTextView and matched in the span's onClick.
         */
        private const val OPEN_PLAY_STORE_SUBSCRIPTIONS = 0
    }
}
