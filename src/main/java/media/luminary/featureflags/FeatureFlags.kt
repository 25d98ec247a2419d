/*
 * Maps each app feature switch to a remote flag object held in CommonRoxContainer, so callers can
 * name a feature by an enum constant instead of touching the container. Each constant's flag
 * property is what gets read: HelperRollout and the IFeatures contract both take a constant, and
 * the flag behind it decides the answer. The enum only pairs names with flags, and it holds no
 * state of its own.
 */
package media.luminary.featureflags

import io.rollout.flags.RoxFlag

/**
 * The flag property is the only value a constant carries. Adding a feature means adding a constant
 * here that points at a container field.
 */
enum class FeatureFlags(val flag: RoxFlag) {
    /**
     * The constant name and the container field name do not have to match. Lookups go by the
     * constant, so renaming a container field only changes the argument here.
     */
    GOOGLE_SIGN_IN_ROLLOUT(CommonRoxContainer.google_sigin_flag),
    FACEBOOK_SIGN_IN_ROLLOUT(CommonRoxContainer.facebook_sigin_flag),
    APPLE_SIGN_IN_ROLLOUT(CommonRoxContainer.apple_sigin_flag),
    SUBSCRIPTION_PRICE_CHANGED(CommonRoxContainer.subscription_price_changed_flag),
    CHECKBOX_FIRST_SCREEN_FLAG(CommonRoxContainer.checkbox_first_screen_flag),
    APP_FORCE_UPGRADE(CommonRoxContainer.app_force_upgrade),
    AUTO_DOWNLOADS(CommonRoxContainer.auto_downloads),
    BOOKMARKS_DVICE(CommonRoxContainer.bookmarks_dvice),
    /**
     * Example of a name mismatch: DISABLE_USER_STEPS wraps disable_user_repro_steps. Search by the
     * container field when tracing a flag back to its definition.
     */
    DISABLE_USER_STEPS(CommonRoxContainer.disable_user_repro_steps),
    PLAY_NEXT_FIX(CommonRoxContainer.play_next_fix),
    INJECT_LISTENING_STATS(CommonRoxContainer.inject_listening_stats),
    /**
     * These two constants differ only in the flag they wrap, ROLLOUT_TEST_DEFAULT_FALSE versus
     * ROLLOUT_TEST_DEFAULT_TRUE.
     */
    ROLLOUT_TEST_DEFAULT_FALSE(CommonRoxContainer.rollout_test_default_false),
    ROLLOUT_TEST_DEFAULT_TRUE(CommonRoxContainer.rollout_test_default_true),
    DOWNLOADS_MEDIAURL_FIX(CommonRoxContainer.downloads_mediaurl_fix),
    RATINGS_PROMPT(CommonRoxContainer.ratings_prompt),
    PLAYBACK_HTTP_FIX(CommonRoxContainer.playback_http_fix),
    EXO_PLAYER_EXTRA_LOGGING(CommonRoxContainer.exo_player_extra_logging),
    CENTRALIZED_LOGOUT(CommonRoxContainer.centralized_logout),
    SUBSCRIPTION_FLOW(CommonRoxContainer.subscription_flow),
    DELETE_DOWNLOADS_AFTER_PLAYBACK(CommonRoxContainer.delete_download_after_playback),
    CONNECTIVITY_INTERCEPTOR(CommonRoxContainer.connectivity_interceptor),
    UNIFIED_SDP(CommonRoxContainer.unified_sdp),
    DUPLICATE_ACCOUNT(CommonRoxContainer.duplicate_account),
    /**
     * PLAN_SWITCHING wraps subscription_plan_switching, another case where the constant drops part
     * of the field name.
     */
    PLAN_SWITCHING(CommonRoxContainer.subscription_plan_switching),
    DUPLICATE_CALLS(CommonRoxContainer.duplicate_calls),
    SUPPORT_ADD_TO_MY_SHOW_URL(CommonRoxContainer.support_branch_add_to_my_show_url),
    HLS_SUPPORT(CommonRoxContainer.hls_support),
    EMAIL_WARNING(CommonRoxContainer.email_warning),
    HIDE_SIMILAR_SHOW(CommonRoxContainer.hide_similar_show),
    /**
     * FREE_TRAIL wraps free_trail_update.
     */
    FREE_TRAIL(CommonRoxContainer.free_trail_update),
    SHARE_LINK_API_SERVICE(CommonRoxContainer.share_link_api_service),
    SHOW_FULL_DESCRIPTION_FOR_FEATURED_WIDGET(CommonRoxContainer.show_full_description_for_featured_widget),
    ONBOARDING_TRAILER_UPDATE(CommonRoxContainer.onboarding_trailer_update),
    NOTIFICATION_FIX(CommonRoxContainer.notification_fix),
    MONTHLY_PRICE_NEW(CommonRoxContainer.monthly_price_new),
    DOWNLOAD_BUTTON_FIX(CommonRoxContainer.download_button_fix),
    REMOVE_FROM_CONTINUE_LISTENING(CommonRoxContainer.remove_from_continue_listening),
    NAV_CONTROLLER_FIX(CommonRoxContainer.nav_controller_fix),
    DOWNLOAD_BUTTON_CONFIRMATION(CommonRoxContainer.download_button_confirmation),
    SEND_MORE_EVENTS_TO_MPARTICLE(
        CommonRoxContainer.send_more_events_to_mparticle
    ),
    PLAYER_QUEUE(CommonRoxContainer.player_queue),
    NEW_EPISODE_BLUE_DOT_NOTIFICATION(CommonRoxContainer.new_episode_blue_dot_notification),
    MUSIC_PLAYER_EXPERIENCE(CommonRoxContainer.music_player_experience),
    SEARCH_UI_UPDATES(CommonRoxContainer.search_ui_updates),
    SDP_SEARCH(CommonRoxContainer.sdp_search),
    DOWNLOADS_PLAYBACK_FIX(CommonRoxContainer.downloads_playback_fix)
}
