/*
 * Builds the navigation directions for every action that leaves the my-account screen.
 * Argument-free actions wrap a fixed action id in ActionOnlyNavDirections. The two subscription
 * actions hold the UserSubscription in private data classes, which put it into a Bundle only when
 * getArguments is called. The two global upsell actions delegate to SettingsNavGraphDirections.
 * The private constructor leaves the companion functions as the only way to obtain directions.
 */
package media.luminary.phone.luminary.screens.settings.myaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.client.model.UserSubscription
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

class MyAccountFragmentDirections private constructor() {
  companion object {
    fun actionMyAccountFragmentToMyInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_myAccountFragment_to_myInfoFragment)

    fun actionMyAccountFragmentToMySubscriptionFragment(subscription: UserSubscription): NavDirections =
        ActionMyAccountFragmentToMySubscriptionFragment(subscription)

    fun actionMyAccountFragmentToAndroidSubscribersView(subscription: UserSubscription): NavDirections =
        ActionMyAccountFragmentToAndroidSubscribersView(subscription)

    fun actionMyAccountFragmentToAppActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_myAccountFragment_to_appActivity)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }

  /**
   * As a data class, two instances holding equal subscriptions compare equal and share a hash
   * code.
   */
  private data class ActionMyAccountFragmentToMySubscriptionFragment(
    val subscription: UserSubscription
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myAccountFragment_to_mySubscriptionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the declared class, not the instance, so the branch is the same on
      // every call; Parcelable is chosen when the class implements both.
      if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java)) {
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        // Reached only if UserSubscription implements neither interface, and thrown when the
        // arguments are read rather than when the direction is built.
        throw UnsupportedOperationException(UserSubscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionMyAccountFragmentToAndroidSubscribersView(
    val subscription: UserSubscription
  ) : NavDirections {
    /**
     * Differs from the other subscription action only in its action id; the argument key
     * "subscription" is the same.
     */
    override fun getActionId(): Int = R.id.action_myAccountFragment_to_androidSubscribers_view

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java)) {
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        throw UnsupportedOperationException(UserSubscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
