package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.AutoDownloadSetting
import media.luminary.client.model.UserAddSettingsResult
import media.luminary.client.model.UserSetting
import media.luminary.client.model.UserSettingsDeleteResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Adding, reading and removing settings all use one path and differ only by HTTP method. Removal
 * takes no arguments. The body sent when adding is an auto-download setting.
 */
interface UserSettingsApi {

    /**
     * Add user settings
     * @param settingAttrs The settings to add  (optional)
     * @return [Single] of [UserAddSettingsResult]
     */
    @POST("/v1/user/settings")
    fun addUserSettings(@Body settingAttrs: AutoDownloadSetting? = null): Single<UserAddSettingsResult>

    /**
     * Fetch the settings saved for the user
     */
    @GET("/v1/user/settings")
    fun getUserSetting(): Single<UserSetting>

    /**
     * Removes user settings
     * @return [Single] of [UserSettingsDeleteResponse]
     */
    @DELETE("/v1/user/settings")
    fun removeUserSettings(): Single<UserSettingsDeleteResponse>
}
