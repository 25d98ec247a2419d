/*
 * Unchecked downcast of the kinded form to Const; a value that is not a Const throws
 * ClassCastException.
 */
package arrow.typeclasses

import arrow.Kind

fun <A, T> Kind<Kind<ForConst, A>, T>.fix(): Const<A, T> =
  this as Const<A, T>
