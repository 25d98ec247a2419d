/*
 * Exposes single feature-flag Booleans and numeric remote settings to Dagger as named bindings.
 * Classes then inject primitives rather than IFeatures. Each Boolean provider takes IFeatures and
 * asks it about one FeatureFlags constant. Each numeric provider reads an AppConfigurations value.
 */
package media.luminary.featureflags.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import media.luminary.featureflags.AppConfigurations
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures

@Module
class FeatureFlagsModule {

    /**
     * The provider methods carry no scope annotation, so Dagger runs them again for each
     * injection. A flag that changes remotely can therefore differ between objects built at
     * different times.
     */
    @Provides
    @Named("playNextFix")
    fun providesPlayNextFixFF(features: IFeatures): Boolean = features.isEnabled(FeatureFlags.PLAY_NEXT_FIX)

    /**
     * The value is cast to Number, so a non-numeric value throws ClassCastException. toInt()
     * truncates before widening to Long, so 2.7 becomes 2L.
     */
    @Provides
    @Named("ListeningStatsInterval")
    fun providesListeningStatsInterval(): Long =
        (AppConfigurations.listen_stats_timer_interval.value as Number).toInt().toLong()

    @Provides
    @Named("downloadMediaUrlFix")
    fun providesDownloadMediaUrlFixFF(features: IFeatures): Boolean = features.isEnabled(FeatureFlags.DOWNLOADS_MEDIAURL_FIX)

    @Provides
    @Named("ShowPromptMonthsInterval")
    fun providesShowPromptInterval(): Long =
        (AppConfigurations.show_ratings_prompt_every_n_months.value as Number).toInt().toLong()

    @Provides
    @Named("ShowPromptWeekWindow")
    fun providesShowPromptWeekWindow(): Long =
        (AppConfigurations.show_ratings_prompt_after_n_days.value as Number).toInt().toLong()

    @Provides
    @Named("ShowPromptAfterContinuousListeningMinutes")
    fun providesShowPromptAfterContinuousListeningMinutes(): Long =
        (AppConfigurations.show_ratings_prompt_after_n_minutes.value as Number).toInt().toLong()

    @Provides
    @Named("playBackHttpFix")
    fun providesPlayBackHttpFixFF(features: IFeatures): Boolean = features.isEnabled(FeatureFlags.PLAYBACK_HTTP_FIX)

    @Provides
    @Named("exoPlayerExtraLogging")
    fun providesExoPlayerExtraLoggingFF(features: IFeatures): Boolean =
        features.isEnabled(FeatureFlags.EXO_PLAYER_EXTRA_LOGGING)

    @Provides
    @Named("centralizedLogOut")
    fun providesCentralizedLogOutFF(features: IFeatures): Boolean =
        features.isEnabled(FeatureFlags.CENTRALIZED_LOGOUT)

    @Provides
    @Named("deleteDownloadsAfterPlaybackFF")
    fun providesDeleteDownloadsAfterPlaybackFF(features: IFeatures): Boolean =
        features.isEnabled(FeatureFlags.DELETE_DOWNLOADS_AFTER_PLAYBACK)

    @Provides
    @Named("auto_downloads_FF")
    fun providesAutoDownloads(features: IFeatures): Boolean = features.isEnabled(FeatureFlags.AUTO_DOWNLOADS)

    @Provides
    @Named(
        "priceChangeMinDuration"
    )
    /**
     * Unlike the Long providers, this one has no cast. It returns the configuration value as an
     * Int.
     */
    fun providesPriceChangeMinDuration(): Int = AppConfigurations.price_change_min_duration_before_reprompt_in_seconds.value

    @Provides
    @Named("connectivity_interceptor_FF")
    fun providesConnectivityInterceptorFF(features: IFeatures): Boolean = features.isEnabled(FeatureFlags.CONNECTIVITY_INTERCEPTOR)

}
