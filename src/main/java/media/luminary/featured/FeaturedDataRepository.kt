/*
 * Turns a featured show path into an API call. Any path containing myshows is cut to the text
 * after ?default= and sent to the query endpoint, and every other path goes unchanged to the path
 * endpoint.
 */
package media.luminary.featured

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import media.luminary.client.api.FeaturedServiceApi
import media.luminary.client.model.FeaturedModel

@Singleton
class FeaturedDataRepository @Inject constructor(
    private val featuredApi: FeaturedServiceApi
) {

    companion object {
        const val MY_SHOWS_PATH = "myshows"
    }

    fun getFeaturedShow(featuredShowPath: String): Single<FeaturedModel> {
        return if (featuredShowPath.contains(MY_SHOWS_PATH)) {
            featuredApi.getFeaturedShowQuery(extractShowUuid(featuredShowPath))
        } else {
            featuredApi.getFeaturedShow(featuredShowPath)
        }
    }

    private fun extractShowUuid(featuredShowPath: String): String {
        // For example, "myshows?default=abc" yields "abc"; if the marker is absent, substringAfter
        // returns the whole path.
        return featuredShowPath.substringAfter("?default=")
    }

}
