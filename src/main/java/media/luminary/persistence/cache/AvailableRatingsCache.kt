/*
 * Fetches the available ratings once, when the object is created, and posts them to observers. On
 * an error or a null result nothing is posted, and no retry follows.
 */
package media.luminary.persistence.cache

import androidx.lifecycle.MutableLiveData
import media.luminary.client.SwaggerApiClient
import media.luminary.client.requestData
import media.luminary.client.model.Ratings

class AvailableRatingsCache : MutableLiveData<Ratings>() {

    init {
        loadAvailableRatings()
    }

    private fun loadAvailableRatings() {
        SwaggerApiClient.ratings.getRatings().requestData { ratings, error ->
            ratings?.let { postValue(it) }
        }
    }
}
