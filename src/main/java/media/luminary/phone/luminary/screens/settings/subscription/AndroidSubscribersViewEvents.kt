/*
 * Closed set of one-off events the director posts after a purchase update.
 */
package media.luminary.phone.luminary.screens.settings.subscription

sealed class AndroidSubscribersViewEvents {
    object PlanSwitchSucceed : AndroidSubscribersViewEvents()
    object UploadPurchaseTokenToZuoraFailed : AndroidSubscribersViewEvents()
    object PurchaseFailed : AndroidSubscribersViewEvents()
}
