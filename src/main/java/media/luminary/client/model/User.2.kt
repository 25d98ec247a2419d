package media.luminary.client.model

/**
 * Only the exact state "onboarding_topics" means onboarding is unfinished; any other value counts
 * as complete.
 */
val User.isOnboardingTopicsComplete: Boolean
    get() = "onboarding_topics" != registrationState

fun User.toUserInfo(): UserInfo =
    UserInfo(
        uuid = uuid,
        email = email,
        firstName = firstName,
        lastName = lastName,
        isSubscribed = isSubscribed,
        isInGracePeriod = inGracePeriod,
        isOnboardingTopicsCompleted = isOnboardingTopicsComplete,
        priceChange = priceChange
    )
