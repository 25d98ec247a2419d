/*
 * Declares the Kotshi-annotated Moshi adapter factory for the application's model types.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {

    companion object {
        /**
         * Callers register this one shared object, since the abstract class itself can't be
         * created.
         */
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory
    }

}
