package media.luminary.phone.luminary.model.subscription.dice

/**
 * Closed set of purchase outcomes. A when expression over it must cover every case, and only
 * PurchaseError carries data.
 */
sealed class PurchaseUpdateResult {

  // Purchase completed successfully
  object PurchaseSuccessful : PurchaseUpdateResult()

  // User cancelled the purchase
  object UserCancelled : PurchaseUpdateResult()

  // The item is already owned
  object ItemAlreadyOwned : PurchaseUpdateResult()

  // Uploading the purchase token to Zuora failed
  object UploadPurchaseTokenToZuoraError : PurchaseUpdateResult()

  // Error during the purchase flow
  data class PurchaseError(val error: String) : PurchaseUpdateResult()
}
