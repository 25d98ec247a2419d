/*
 * Returns the subscription product ids picked by rollout configuration, synchronously.
 */
package media.luminary.phone.luminary.model.subscription.dice

interface IProductRolloutHandler {

  fun fetchProductIdsFromRollout(): List<String>
}
