/*
 * Retrofit endpoints that read, add and remove the user's categories, each addressed by a user
 * category uuid.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.CategoryAttrs
import media.luminary.client.model.UserCategory
import media.luminary.client.model.UserPodcastSuccessResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserCategoryApi {

    @GET("/v1/user/categories/{user_category_uuid}")
    fun getUserCategory(@Path("user_category_uuid") userCategoryUuid: String): Single<UserCategory>

    /**
     * Returns every category for the user as a list, with no paging parameters.
     */
    @GET("/v1/user/categories")
    fun getUserCategories(): Single<List<UserCategory>>

    /**
     * Adding and deleting both emit UserPodcastSuccessResult rather than the changed category.
     */
    @POST("/v1/user/categories")
    fun addUserCategory(@Body categoryAttrs: CategoryAttrs? = null): Single<UserPodcastSuccessResult>

    @DELETE("/v1/user/categories/{user_category_uuid}")
    fun deleteUserCategory(@Path("user_category_uuid") userCategoryUuid: String): Single<UserPodcastSuccessResult>
}
