/*
 * Carries the category screen's two optional string arguments to and from a Bundle under the keys
 * "categoryUuid" and "categoryName"; toBundle writes them and fromBundle reads them back, so the
 * keys in both methods must match.
 */
package media.luminary.phone.luminary.screens.categories

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryFragmentArgs(
        val categoryUuid: String? = "",
        val categoryName: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryUuid", this.categoryUuid)
        result.putString("categoryName", this.categoryName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            bundle.setClassLoader(CategoryFragmentArgs::class.java.classLoader)
            val __categoryUuid : String?
            if (bundle.containsKey("categoryUuid")) {
                __categoryUuid = bundle.getString("categoryUuid")
            } else {
                __categoryUuid = ""
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
            } else {
                __categoryName = ""
            }
            return CategoryFragmentArgs(__categoryUuid, __categoryName)
        }
    }
}
