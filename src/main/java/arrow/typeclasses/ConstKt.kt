/*
 * Helpers over the kinded Const form; each first fixes to Const, and only the wrapped A value is
 * read, combined or carried along.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.identity

fun <A, T> Kind<Kind<ForConst, A>, T>.value(): A {
  return this.fix().value()
}

fun <A, T> Kind<Kind<ForConst, A>, T>.combine(
  semigroup: Semigroup<A>,
  that: Kind<Kind<ForConst, A>, T>
): Const<A, T> {
  return Const(semigroup.run { this@combine.value().combine(that.value()) })
}

fun <A, T, U> Kind<Kind<ForConst, A>, T>.ap(
  semigroup: Semigroup<A>,
  ff: Kind<Kind<ForConst, A>, (T) -> U>
): Const<A, U> {
  // No function is applied: both sides are retagged to U and their A values combined, ff's value
  // first.
  return ff.fix().retag<U>().combine<A, U>(semigroup, this.fix().retag())
}

fun <T, A, G> Kind<Kind<ForConst, A>, Kind<G, T>>.sequence(applicative: Applicative<G>): Kind<G, Const<A, T>> =
  this.fix().traverse(applicative, ::identity)

fun <A> A.const(): Const<A, Nothing> = Const(this)
