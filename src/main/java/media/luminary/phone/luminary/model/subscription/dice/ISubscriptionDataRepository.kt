/*
 * Declares a Completable that builds subscription display data and a stream of PremiumSubscription
 * lists. It also declares a Maybe duplicate-account lookup.
 */
package media.luminary.phone.luminary.model.subscription.dice

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

import media.luminary.phone.luminary.model.subscription.PremiumSubscription

interface ISubscriptionDataRepository {

  fun generateSubDisplayData(): Completable

  fun fetchForDuplicateAccount(): Maybe<String>

  fun startObservingSubDisplayData(): Observable<List<PremiumSubscription>>
}
