/*
 * Reads a whole file from the app's assets into one string, giving null when opening or reading
 * throws an IOException.
 */
package media.luminary.utils

import android.content.Context
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JsonFileReader @Inject constructor(private val context: Context){

    fun getJsonDataFromAsset(fileName: String): String? {
        var jsonString: String? = null
        try {
            // use closes the reader even when readText throws.
            jsonString = context.assets.open(fileName)
                    .bufferedReader()
                    .use{ it.readText()}
        } catch(ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }
}
