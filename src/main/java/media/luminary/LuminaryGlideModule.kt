package media.luminary

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

/**
 * Lets Glide load a LuminaryUrl, with the density, size and header parameters of LuminaryUrlLoader.
 */
@GlideModule
class LuminaryGlideModule : AppGlideModule() {
  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    registry.prepend(LuminaryUrl::class.java, InputStream::class.java, LuminaryUrlLoader.Factory(context))
  }

  override fun isManifestParsingEnabled(): Boolean = false
}
