/*
 * Carries the publisher name and UUID between navigation destinations as a Bundle: toBundle writes
 * both values under fixed string keys and fromBundle reads them back.
 */
package media.luminary.phone.luminary.screens.publisher

import android.os.Bundle

import androidx.navigation.NavArgs

data class PublisherDetailFragmentArgs(
  val publisherName: String? = "",
  val publisherUuid: String? = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("publisherName", this.publisherName)
    __result.putString("publisherUuid", this.publisherUuid)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PublisherDetailFragmentArgs {
      bundle.classLoader = PublisherDetailFragmentArgs::class.java.classLoader
      val __publisherName : String?
      if (bundle.containsKey("publisherName")) {
        __publisherName = bundle.getString("publisherName")
      } else {
        __publisherName = ""
      }
      val __publisherUuid : String?
      if (bundle.containsKey("publisherUuid")) {
        __publisherUuid = bundle.getString("publisherUuid")
      } else {
        __publisherUuid = ""
      }
      return PublisherDetailFragmentArgs(__publisherName, __publisherUuid)
    }
  }
}
