package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.SuccessResult
import retrofit2.http.POST

/**
 * Takes no arguments. The call is a POST with an empty body.
 */
interface UserLogoutApi {

    /**
     * Logout the user
     * @return [Single] of [SuccessResult]
     */
    @POST("/v1/user/logout")
    fun logoutUser(): Single<SuccessResult>
}
