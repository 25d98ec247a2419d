/*
 * Posts the user's account feedback as the request body, serialized by the Retrofit converter, and
 * emits an AccountFeedbackResponse.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.AccountFeedbackResponse
import media.luminary.client.model.FeedbackAttrs
import retrofit2.http.Body
import retrofit2.http.POST

interface UserAccountFeedbackApi {

    @POST("/v1/user/account_feedback")
    fun saveUserAccountFeedback(
                            @Body feedbackAttrs: FeedbackAttrs? = null
    ): Single<AccountFeedbackResponse>
}
