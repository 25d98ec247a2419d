/*
 * Provides the "AnalyticsScreenName" string for OnboardingTopicsFragment from a string resource,
 * and the fragment must be attached when this string is resolved.
 */
package media.luminary.phone.luminary.di.module.landing

import dagger.Module
import dagger.Provides

import javax.inject.Named

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment

@Module
class OnboardingTopicsDaggerModule {
    @Provides
    @Named("AnalyticsScreenName")
    fun providesAnalyticsScreenName(fragment: OnboardingTopicsFragment): String =
        fragment.getString(R.string.analytics_on_boarding_interest)
}
