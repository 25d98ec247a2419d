/*
 * Moshi JSON body holding a single user_uuid string, with a generated adapter.
 */
package media.luminary.phone.luminary.model.subscription.dice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPayload(
    val user_uuid: String
)
