/*
 * Serves a DiscoveryPage from a bundled JSON asset rather than the network. The given path is read
 * through the JSON reader, parsed with a Moshi adapter and emitted once as a Single.
 */
package media.luminary.mock.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.model.DiscoveryPage
import media.luminary.utils.JsonFileReader

@Singleton
class DiscoveryServiceApiMock @Inject constructor(
    private val jsonReader: JsonFileReader,
    private val moshi: Moshi
) {

    fun getDiscoveryPageForOriginals(discoveryPath: String): Single<DiscoveryPage> = Single.create<DiscoveryPage> {

        val mockDataFromAsset = jsonReader.getJsonDataFromAsset(discoveryPath)
        val adapter: JsonAdapter<DiscoveryPage> = moshi.adapter(DiscoveryPage::class.java)
        // If the read or the parse gives null, the assertion throws inside Single.create, and the
        // Single ends with that error instead of a value.
        val discoveryPage = adapter.fromJson(mockDataFromAsset!!)!!
        it.onSuccess(discoveryPage)
    }
}
