/*
 * Declares Retrofit GET calls for home content: the v1 paths each return a list of content
 * buckets, while the v2 paths return one home bundle or one continue-listening bucket.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.ContentBucket
import media.luminary.client.model.HomeBucket
import media.luminary.client.model.HomeBundle
import retrofit2.http.GET
import retrofit2.http.Path

interface HomeApi {

    @GET("/v1/home")
    fun getBuckets(): Single<List<ContentBucket>>

    /**
     * The bundle UUID fills the path segment, so each bundle has its own URL.
     */
    @GET("/v1/home/{bundle_uuid}")
    fun getBucketsForBundle(@Path("bundle_uuid") bundleUuid: String): Single<List<ContentBucket>>

    @GET("/v1/home/recommended-podcasts")
    fun getRecommendedPodcasts(): Single<List<ContentBucket>>

    @GET("/v1/home/continuelistening")
    fun getContinueListening(): Single<List<ContentBucket>>

    @GET("/v2/home")
    fun getDefaultBundleContent2(): Single<HomeBundle>

    @GET("/v2/home/continuelistening")
    fun getContinueListening2(): Single<HomeBucket>

}
