/*
 * Lets an effect type F name one default CoroutineContext to run on.
 */
package arrow.fx.typeclasses

import kotlin.coroutines.CoroutineContext

interface Dispatchers<F> {
  fun default(): CoroutineContext
}
