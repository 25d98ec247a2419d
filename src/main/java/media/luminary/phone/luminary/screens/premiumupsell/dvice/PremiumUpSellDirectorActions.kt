package media.luminary.phone.luminary.screens.premiumupsell.dvice

/**
 * Every action is a stateless object, so handlers can match them in a when without checking any
 * fields.
 */
sealed class PremiumUpSellDirectorActions {
    // User termsAndCondition button
    object TermsAndConditionsClicked : PremiumUpSellDirectorActions()

    // User privacy button
    object PrivacyPolicyClicked : PremiumUpSellDirectorActions()

    // User noThanks button
    object NoThanksButtonClicked : PremiumUpSellDirectorActions()

    // User presses the x button
    object CloseButtonClicked : PremiumUpSellDirectorActions()

    // User presses See more subscription options
    object SeeMoreOption : PremiumUpSellDirectorActions()

    // User has seen the error message
    object AcknowledgeMessage : PremiumUpSellDirectorActions()

    // User pressed the send feedback button
    object SendFeedbackPressed : PremiumUpSellDirectorActions()

    // User pressed the log out button
    object LogOutPressed : PremiumUpSellDirectorActions()
}
