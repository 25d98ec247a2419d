/*
 * Pairs an effect that awaits a result with one that cancels it; destructuring yields join then
 * cancel, and the companion builds one from two given values.
 */
package arrow.fx.typeclasses

import arrow.Kind

interface Fiber<F, A> {
  fun join(): Kind<F, A>

  fun cancel(): Kind<F, Unit>

  operator fun component1(): Kind<F, A> = this.join()

  operator fun component2(): Kind<F, Unit> = this.cancel()

  companion object {
    operator fun <F, A> invoke(join: Kind<F, A>, cancel: Kind<F, Unit>): Fiber<F, A> =
      object : Fiber<F, A> {
        override fun join(): Kind<F, A> = join
        override fun cancel(): Kind<F, Unit> = cancel
      }
  }
}
