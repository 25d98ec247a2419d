/*
 * Groups four lists from the JSON keys suggested, top_categories, trending and trending_searches.
 * Each defaults to null, so a missing section is null rather than an empty list.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreSearchResult(
    @Json(name = "suggested") val suggested: List<String>? = null,
    @Json(name = "top_categories") val topCategories: List<Category>? = null,
    @Json(name = "trending") val trending: List<Podcast>? = null,
    @Json(name = "trending_searches") val trendingSearches: List<String>? = null
) : Parcelable {
    companion object
}
