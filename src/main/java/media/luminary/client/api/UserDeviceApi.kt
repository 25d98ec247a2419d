/*
 * Retrofit endpoints that manage the user's registered devices: list, fetch, add, update and
 * remove.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.DeviceAttrs
import media.luminary.client.model.DeviceAttrsPut
import media.luminary.client.model.UserAddDeviceResult
import media.luminary.client.model.UserDevice
import media.luminary.client.model.UserDeviceDeleteResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserDeviceApi {

    @GET("/v1/user/device/{user_device_uuid}")
    fun getUserDevice(@Path("user_device_uuid") userDeviceUuid: String):Single<UserDevice>

    @GET("/v1/user/device")
    fun getUserDevices():Single<List<UserDevice>>

    @POST("/v1/user/device")
    fun addUserDevice(@Body addDeviceAttrs: DeviceAttrs? = null):Single<UserAddDeviceResult>

    /**
     * The PUT takes a DeviceAttrsPut body and emits the updated UserDevice, while adding a device
     * returns a UserAddDeviceResult.
     */
    @PUT("/v1/user/device/{user_device_uuid}")
    fun updateUserDevice(@Path("user_device_uuid") userDeviceUuid: String, @Body deviceAttrs: DeviceAttrsPut? = null):Single<UserDevice>

    /**
     * Removal is keyed by device token, not by the device uuid that get and update use.
     */
    @DELETE("/v1/user/device/{device_token}")
    fun removeUserDevice(@Path("device_token") deviceToken: String):Single<UserDeviceDeleteResponse>

    /**
     * Same path as addUserDevice but under v1.1, and it matches UserApi.registerUserDevice.
     */
    @POST("/v1.1/user/device")
    fun registerUserDevice(@Body addDeviceAttrs: DeviceAttrs? = null): Single<UserAddDeviceResult>
}
