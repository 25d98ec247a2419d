package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserLoginResult
import retrofit2.http.POST

/**
 * Takes no arguments. The call is a POST with an empty body.
 */
interface UserLoginApi {

    /**
     * Logs in the user and starts a user session.
     * @return [Single] of [UserLoginResult]
     */
    @POST("/v1/user/login")
    fun loginUser(): Single<UserLoginResult>
}
