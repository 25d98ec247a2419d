/*
 * Holds a user's profile and subscription flags, decoded by a Moshi-generated adapter; isEmpty
 * treats a null or empty uuid as no signed-in user.
 */
package media.luminary.client.model

import com.newrelic.agent.android.NewRelic
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    val uuid: String? = "",
    val email: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val isSubscribed: Boolean? = false,
    val isInGracePeriod: Boolean? = false,
    val isOnboardingTopicsCompleted: Boolean,
    var priceChange: PriceChange? = null
) {

    companion object {
        val empty = UserInfo(isOnboardingTopicsCompleted = false)
    }

    val isEmpty
        get() = uuid.isNullOrEmpty()

    /**
     * Runs on every construction, copy() included, so each instance carrying a uuid sets the New
     * Relic user id again.
     */
    init {
        if (!uuid.isNullOrEmpty()) {
            NewRelic.setUserId(uuid)
        }
    }
}
