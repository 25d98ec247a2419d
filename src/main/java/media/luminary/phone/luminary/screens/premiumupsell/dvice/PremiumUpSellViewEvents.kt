package media.luminary.phone.luminary.screens.premiumupsell.dvice

/**
 * Only DuplicateAccount carries data. The others are singletons, so two posts of the same alert
 * are equal values.
 */
sealed class PremiumUpSellViewEvents {
    // Need to inform user that this item is already owned
    object DisplayItemAlreadyOwnedAlert : PremiumUpSellViewEvents()

    // Something unexpected happened with the premium subscription
    object DisplayPremiumSubscriptionErrorAlert : PremiumUpSellViewEvents()

    // User is a duplicate user and they need to know
    data class DuplicateAccount(val email: String) : PremiumUpSellViewEvents()

    // Uploading the purchase token to Zuora failed
    object DisplayUploadPurchaseTokenToZuoraError : PremiumUpSellViewEvents()

    /**
     * Carries no alert. LiveData hands its latest value to new observers, so posting this keeps an
     * alert that was already handled from showing again.
     */
    object EventAcknowledged : PremiumUpSellViewEvents()
}
