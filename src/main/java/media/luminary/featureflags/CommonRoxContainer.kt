/*
 * Declares shared remote settings as companion fields: strings, boolean flags and one enum
 * variant. Each constructor argument is the default used when no remote value applies.
 * Freeze.UntilLaunch flags keep the first value read until the app restarts, while Freeze.None
 * flags can change during a session.
 */
package media.luminary.featureflags

import io.rollout.client.Freeze
import io.rollout.configuration.RoxContainer
import io.rollout.flags.RoxEnumVariant
import io.rollout.flags.RoxFlag
import io.rollout.remoteconfiguration.types.RoxConfigurationString

import kotlin.jvm.JvmStatic

class CommonRoxContainer : RoxContainer {
    companion object {
        /**
         * JvmStatic is on this field alone, so Java callers get a static getter only for it and
         * must reach the others through Companion.
         */
        @JvmStatic
        val monthly_subscription_product_id = RoxConfigurationString("")
        val annual_subscription_product_id = RoxConfigurationString("")
        val monthly_subscription_product_id_new = RoxConfigurationString("")
        val free_trail = RoxConfigurationString("")
        val play_store_version_name = RoxConfigurationString("")
        val marketing_consent_countries = RoxConfigurationString("")
        /**
         * This is the only string here with a non-empty default, the literal text 40%.
         */
        val save_by_switching_to_annual = RoxConfigurationString("40%")
        /**
         * Defaults to true and, under Freeze.UntilLaunch, keeps the first value read for the rest
         * of the process.
         */
        val google_sigin_flag = RoxFlag(true, Freeze.UntilLaunch)
        val facebook_sigin_flag = RoxFlag(true, Freeze.UntilLaunch)
        val apple_sigin_flag = RoxFlag(true, Freeze.UntilLaunch)
        /**
         * No-argument flags take the library's default value and freeze mode instead of explicit
         * ones.
         */
        val subscription_price_changed_flag = RoxFlag()
        val checkbox_first_screen_flag = RoxFlag()
        /**
         * Declared var rather than val, so code can assign a different flag object here; the other
         * var fields allow this too.
         */
        var app_force_upgrade = RoxFlag(false, Freeze.UntilLaunch)
        /**
         * Enum variant whose options are the AppUpgradeType constants, defaulting to NONE.
         */
        var app_upgrade_flow_variant = RoxEnumVariant(AppUpgradeType.NONE)
        var auto_downloads = RoxFlag()
        var bookmarks_dvice = RoxFlag(true, Freeze.UntilLaunch)
        var disable_user_repro_steps = RoxFlag(true, Freeze.UntilLaunch)
        var play_next_fix = RoxFlag(true, Freeze.UntilLaunch)
        var inject_listening_stats = RoxFlag(false, Freeze.UntilLaunch)
        var rollout_test_default_false = RoxFlag(false, Freeze.UntilLaunch)
        var rollout_test_default_true = RoxFlag(true, Freeze.UntilLaunch)
        var downloads_mediaurl_fix = RoxFlag(false, Freeze.UntilLaunch)
        var ratings_prompt = RoxFlag(false, Freeze.UntilLaunch)
        /**
         * Freeze.None lets a remote change show on the next read within the same session.
         */
        var playback_http_fix = RoxFlag(false, Freeze.None)
        /**
         * The freeze argument is omitted, so the library's default freeze mode applies.
         */
        val exo_player_extra_logging = RoxFlag(true)
        val centralized_logout = RoxFlag(true, Freeze.UntilLaunch)
        var subscription_flow = RoxFlag(false, Freeze.UntilLaunch)
        val delete_download_after_playback = RoxFlag(false, Freeze.UntilLaunch)
        /**
         * Also Freeze.None; with playback_http_fix and unified_sdp, it is one of three flags that
         * can change mid-session.
         */
        val connectivity_interceptor = RoxFlag(false, Freeze.None)
        val unified_sdp = RoxFlag(true, Freeze.None)
        val duplicate_account = RoxFlag(false, Freeze.UntilLaunch)
        val subscription_plan_switching = RoxFlag(false, Freeze.UntilLaunch)
        val duplicate_calls = RoxFlag(false, Freeze.UntilLaunch)
        val support_branch_add_to_my_show_url = RoxFlag(false, Freeze.UntilLaunch)
        val hls_support = RoxFlag(false, Freeze.UntilLaunch)
        val email_warning = RoxFlag(false, Freeze.UntilLaunch)
        val hide_similar_show = RoxFlag(false, Freeze.UntilLaunch)
        val free_trail_update = RoxFlag(false, Freeze.UntilLaunch)
        val share_link_api_service = RoxFlag(false, Freeze.UntilLaunch)
        val show_full_description_for_featured_widget = RoxFlag(false, Freeze.UntilLaunch)
        val onboarding_trailer_update = RoxFlag(false, Freeze.UntilLaunch)
        val notification_fix = RoxFlag(false, Freeze.UntilLaunch)
        val monthly_price_new = RoxFlag(false, Freeze.UntilLaunch)
        val download_button_fix = RoxFlag(true, Freeze.UntilLaunch)
        val remove_from_continue_listening = RoxFlag(true, Freeze.UntilLaunch)
        val nav_controller_fix = RoxFlag(true, Freeze.UntilLaunch)
        val download_button_confirmation = RoxFlag(true, Freeze.UntilLaunch)
        val send_more_events_to_mparticle = RoxFlag(true, Freeze.UntilLaunch)
        val player_queue = RoxFlag(false, Freeze.UntilLaunch)
        val new_episode_blue_dot_notification = RoxFlag(true, Freeze.UntilLaunch)
        val music_player_experience = RoxFlag(true, Freeze.UntilLaunch)
        val search_ui_updates = RoxFlag(false, Freeze.UntilLaunch)
        val sdp_search = RoxFlag(false, Freeze.UntilLaunch)
        val downloads_playback_fix = RoxFlag(false, Freeze.UntilLaunch)
    }
}
