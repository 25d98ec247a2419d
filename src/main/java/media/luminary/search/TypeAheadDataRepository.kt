/*
 * Fetches type-ahead suggestions for a partial search string by passing it straight to the
 * injected search API's typeaheadV2 call.
 */
package media.luminary.search

import io.reactivex.Single
import media.luminary.client.api.SearchApi
import media.luminary.client.model.SearchResults
import javax.inject.Inject

class TypeAheadDataRepository @Inject constructor(val searchApi: SearchApi) {
    fun getTypeAheadSearchResults(searchString: String): Single<SearchResults> {
        return searchApi.typeaheadV2(searchString)
    }
}
