/*
 * Publishes one purchase outcome. PurchaseUpdatesHandler relays it to its observers.
 */
package media.luminary.phone.luminary.model.subscription.dice

interface IPurchaseUpdateSender {

  fun sendUpdatedPurchase(result: PurchaseUpdateResult)
}
