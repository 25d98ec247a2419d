/*
 * Declares one call that maps a list of show UUIDs to compact shows.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.CompatShow

interface CompatShowApi {

    fun getCompatShowsForList(showUuidList: List<String>): Single<List<CompatShow>>

}
