/*
 * Retrofit endpoints for the current user's account: fetch, login, register, logout, profile and
 * segment updates, and device registration. None of these methods takes a user id as a parameter.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.DeviceAttrs
import media.luminary.client.model.SuccessResult
import media.luminary.client.model.User
import media.luminary.client.model.UserAddDeviceResult
import media.luminary.client.model.UserAttrs
import media.luminary.client.model.UserLoginResult
import media.luminary.client.model.UserRegisterAttrs
import media.luminary.client.model.UserRegisterSuccessResult
import media.luminary.client.model.UserSegment
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    @GET("/v1/user")
    fun getUser(): Single<User>

    /**
     * Sends a POST with no body and no parameters.
     */
    @POST("/v1/user/login")
    fun loginUser(): Single<UserLoginResult>

    /**
     * from and marketing_consent are query values that are dropped when null. The registration
     * attributes travel in the body.
     */
    @POST("/v1/user/register")
    fun registerUser(@Query("from") from: String? = null,
                     @Query("marketing_consent") marketingConsent: Boolean? = null,
                     @Body userRegisterAttributes: UserRegisterAttrs? = null): Single<UserRegisterSuccessResult>

    @POST("/v1/user/logout")
    fun logoutUser(): Single<SuccessResult>

    @POST("/v1/user/segment")
    fun updateSegmentTraits(@Body userSegmentTraits: UserSegment? = null): Single<SuccessResult>

    /**
     * Sends the same POST /v1.1/user/device request as UserDeviceApi.registerUserDevice.
     */
    @POST("/v1.1/user/device")
    fun registerUserDevice(@Body addDeviceAttrs: DeviceAttrs? = null): Single<UserAddDeviceResult>

    @POST("/v1/user/update")
    fun updateUser(@Body userAttributes: UserAttrs? = null): Single<SuccessResult>

}
