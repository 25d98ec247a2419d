package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.ClientSettings
import retrofit2.http.GET

/**
 * The returned settings follow the current deployment, so a stored response can go stale.
 */
interface ClientSettingsApi {

    /**
     * Gets client settings
     * Retrieves various client settings that can change when the deployment changes.
     * @return [ClientSettings]
     */
    @GET("/v1/client/settings")
    fun getClientSettings(): Single<ClientSettings>

}
