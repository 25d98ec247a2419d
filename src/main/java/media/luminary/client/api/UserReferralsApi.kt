package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserReferral
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paging uses the query keys "p" and "limit". Either one is dropped from the URL when null.
 */
interface UserReferralsApi {

    /**
     * Returns the users referred by the user.
     * @param page The page of results for the given limit. (optional)
     * @param limit The number of results. (optional)
     * @return [Single] of [List] of [UserReferral]
     */
    @GET("/v1/user/referrals")
    fun getUserReferrals(@Query("p") page: String? = null, @Query("limit") limit: String? = null): Single<List<UserReferral>>
}
