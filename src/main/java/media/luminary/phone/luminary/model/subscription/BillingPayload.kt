/*
 * Holds the single user_uuid value that is read from a purchase's developer payload JSON.
 */
package media.luminary.phone.luminary.model.subscription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPayload(
    val user_uuid: String
)
