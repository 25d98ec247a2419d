/*
 * Gives an episode's runtime if positive, else its positive estimate, else 0.
 */
package media.luminary.persistence.model

import media.luminary.client.model.Episode

val Episode.validRuntime: Long get() {
  val runtime = runtime?.takeIf { it > 0 }
  return runtime ?: estimatedRuntime?.takeIf { it > 0 } ?: 0L
}
