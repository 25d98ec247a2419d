/*
 * Checks the feature-flag layer three ways: flags and settings read their declared defaults,
 * FeatureFlagsModule's named bindings each read their own flag, and the "luminary.flags" system
 * property overrides only the fields it names. Flags are read through the features object from
 * DataModule, while interval and duration settings come straight from module providers. The
 * property is set after features is built and still takes effect, so the tests expect it to be
 * read on each lookup. The override test clears it in finally, so the other tests still see
 * defaults.
 */
package media.luminary.featureflags

import media.luminary.featureflags.di.FeatureFlagsModule
import media.luminary.phone.luminary.di.module.DataModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own features object, built
     * from the Robolectric application and the fixed id "android-id".
     */
    private val features = DataModule().providesFeatures(RuntimeEnvironment.getApplication(), "android-id")
    private val module = FeatureFlagsModule()

    @Test
    fun flagsAndSettingsReadTheirDeclaredDefaults() {
        assertTrue(features.isEnabled(FeatureFlags.CENTRALIZED_LOGOUT))
        assertFalse(features.isEnabled(FeatureFlags.AUTO_DOWNLOADS))
        assertEquals(AppUpgradeType.NONE, features.isUpgrade(FeatureTargetGroups.APP_UPGRADE))
        assertEquals(10L, module.providesListeningStatsInterval())
        assertEquals(7L, module.providesShowPromptWeekWindow())
        assertEquals(4L, module.providesShowPromptInterval())
        assertEquals(10L, module.providesShowPromptAfterContinuousListeningMinutes())
        assertEquals(600, module.providesPriceChangeMinDuration())
    }

    @Test
    fun namedBindingsReadTheirOwnFlag() {
        // Each provider is given the same features object, so a flag read by the wrong binding
        // shows up as a wrong true or false here.
        assertTrue(module.providesPlayNextFixFF(features))
        assertTrue(module.providesCentralizedLogOutFF(features))
        assertTrue(module.providesExoPlayerExtraLoggingFF(features))
        assertFalse(module.providesDeleteDownloadsAfterPlaybackFF(features))
        assertFalse(module.providesAutoDownloads(features))
        assertFalse(module.providesPlayBackHttpFixFF(features))
        assertFalse(module.providesDownloadMediaUrlFixFF(features))
        assertFalse(module.providesConnectivityInterceptorFF(features))
    }

    @Test
    fun theFlagsSettingOverridesOnlyTheFieldsItNames() {
        // The value "US,CA" holds a comma. The test expects "CA" to stay part of
        // marketing_consent_countries, because it has no "=" and so cannot start a new entry.
        // listen_stats_timer_interval=30 should reach providesListeningStatsInterval as 30L.
        System.setProperty("luminary.flags", "auto_downloads=true,app_upgrade_flow_variant=TOAST_APP_UPGRADE_ONCE_PER_DAY,marketing_consent_countries=US,CA,listen_stats_timer_interval=30")
        try {
            assertTrue(features.isEnabled(FeatureFlags.AUTO_DOWNLOADS))
            assertEquals(AppUpgradeType.TOAST_APP_UPGRADE_ONCE_PER_DAY, features.isUpgrade(FeatureTargetGroups.APP_UPGRADE))
            assertEquals("US,CA", CommonRoxContainer.marketing_consent_countries.value)
            assertEquals(30L, module.providesListeningStatsInterval())
            // These two flags are not named in the property, so they must keep their defaults of
            // true and false.
            assertTrue(features.isEnabled(FeatureFlags.CENTRALIZED_LOGOUT))
            assertFalse(features.isEnabled(FeatureFlags.SEARCH_UI_UPDATES))
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    @Test
    fun isEnabledWithCallbacksRunsOnlyTheMatchingBranch() {
        val calls = mutableListOf<String>()
        // The first lambda runs when the flag is on and the second when it is off. A list of
        // exactly ["on", "off"] shows that each call ran one branch and only one.
        features.isEnabled(FeatureFlags.ROLLOUT_TEST_DEFAULT_TRUE, { calls += "on" }, { calls += "off" })
        features.isEnabled(FeatureFlags.ROLLOUT_TEST_DEFAULT_FALSE, { calls += "on" }, { calls += "off" })
        assertEquals(listOf("on", "off"), calls)
    }
}
