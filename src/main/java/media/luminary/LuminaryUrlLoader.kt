/*
 * A Glide model loader that turns a LuminaryUrl into a GlideUrl request. The URL gets density and
 * size parameters, and every request sends a User-Agent and a trace header. The nested Factory
 * lazily computes the user agent from package info and a display density capped at 2. It passes
 * both into each loader, which hands the actual fetch to Glide's GlideUrl-to-InputStream loader.
 */
package media.luminary

import android.content.Context

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader

import java.io.InputStream
import java.util.UUID

import media.luminary.client.userAgent
import media.luminary.persistence.Preferences

class LuminaryUrlLoader(
    val density: Float,
    val userAgent: String,
    modelLoader: ModelLoader<GlideUrl, InputStream>,
) : BaseGlideUrlLoader<LuminaryUrl>(modelLoader) {

  /**
   * Accepts every LuminaryUrl model.
   */
  override fun handles(model: LuminaryUrl): Boolean {
    return true
  }

  override fun getUrl(
      model: LuminaryUrl,
      width: Int,
      height: Int,
      options: Options?,
  ): String {
    // Density is applied before size. For example, "a.jpg" at density 2.0 with scale NONE and
    // 300x200 yields "a.jpg?dpr=2.0&w=300&h=200".
    return model.url.addDensityParameters(density).addSizeParams(model.scale, width, height)
  }

  override fun getHeaders(
      model: LuminaryUrl,
      width: Int,
      height: Int,
      options: Options?,
  ): Headers {
    // The headers are rebuilt on each call, so every request carries its own random UUID in the
    // trace header.
    return LazyHeaders.Builder()
        .addHeader("User-Agent", userAgent)
        .addHeader(
            "x-amzn-trace-id",
            "Root=${UUID.randomUUID()};user=${Preferences.userInfo.uuid}",
        )
        .build()
  }

  class Factory(context: Context) : ModelLoaderFactory<LuminaryUrl, InputStream> {

    private val userAgent: String by lazy {
      context.packageManager.getPackageInfo(context.packageName, 0).let {
        userAgent(it.versionName, it.versionCode.toString())
      }
    }

    private val maxDensity: Float by lazy {
      // A display with density 3.0 therefore requests dpr=2.0.
      Math.min(context.resources.displayMetrics.density, 2f)
    }

    override fun teardown() {}

    /**
     * Each call wraps the GlideUrl loader that multiFactory provides for InputStream results.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<LuminaryUrl, InputStream> {
      return LuminaryUrlLoader(
          maxDensity,
          userAgent,
          multiFactory.build(GlideUrl::class.java, InputStream::class.java),
      )
    }
  }
}
