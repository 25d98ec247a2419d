/*
 * Pairs a value of any type with a Duration.
 */
package media.luminary.phone.luminary

import arrow.fx.typeclasses.Duration

data class TrackedValue<A>(val value: A, val duration: Duration)
