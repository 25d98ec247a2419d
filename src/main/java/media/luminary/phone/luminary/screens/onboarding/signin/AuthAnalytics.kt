/*
 * Records analytics events for sign-in: a button click for each sign-in method, the result
 * reported by an external auth provider, and an error shown to the user. Each public method builds
 * a fresh property map and always tags it with the injected screen name. It then launches a
 * coroutine on GlobalScope that passes the event name and map to the analytics repository. The
 * coroutine subscribes to the returned stream without keeping the subscription.
 */
package media.luminary.phone.luminary.screens.onboarding.signin

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.client.analytics.AnalyticsDataRepository
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

class AuthAnalytics @Inject constructor(
  private val analyticsDataRepository: AnalyticsDataRepository,
  @Named("AnalyticsScreenName") private val screenName: String,
  preferences: Preferences
) : LuminaryAnalytics(
  analyticsDataRepository,
  screenName,
  preferences
) {

  /**
   * Event names and property keys stay private. The public values are strings that callers can
   * pass as the type argument.
   */
  companion object {
    private const val AUTH_BUTTON_CLICK_EVENT = "auth_button_click"
    private const val TYPE_PROPERTY = "type"
    private const val METHOD_PROPERTY = "method"
    const val APPLE_ERROR = "apple_error"
    const val FACEBOOK_ERROR = "facebook_error"
    const val FACEBOOK_RESULT = "facebook_result"
    const val APPLE_RESULT = "apple_result"
    const val FACEBOOK_CANCELED = "facebook_canceled"
    private const val AUTH_PROVIDER_RESULT_EVENT = "auth_provider_result"
    private const val AUTH_SHOW_ERROR_EVENT = "auth_show_error_event"
    private const val MESSAGE_PROPERTY = "message"
    const val TOAST_ERROR = "toast_error"
    const val ALERT_ERROR = "alert_error"

  }

  fun logAuthButtonClick(method: SignInMethod) {
    GlobalScope.launch {
      val properties = HashMap<String, Any>()
      // Stores the enum value itself, not its name string, so the repository receives a
      // SignInMethod such as GOOGLE.
      properties[METHOD_PROPERTY] = method
      properties["screen_name"] = screenName
      // The launch returns at once, so the caller never waits on logging, and nothing handles the
      // outcome of subscribe().
      analyticsDataRepository.log(
        AUTH_BUTTON_CLICK_EVENT,
        properties
      ).subscribe()
    }
  }

  fun logAuthProviderResult(
    type: String,
    message: String? = null
  ) {
    GlobalScope.launch {
      val properties = HashMap<String, Any>()
      properties[TYPE_PROPERTY] = type
      properties["screen_name"] = screenName
      // The message key is added only when a message is given. With the null default, the event
      // carries just type and screen_name.
      message?.let {
        properties[MESSAGE_PROPERTY] = it
      }
      analyticsDataRepository.log(
        AUTH_PROVIDER_RESULT_EVENT,
        properties
      ).subscribe()
    }
  }

  fun logShowError(
    type: String,
    message: String
  ) {
    GlobalScope.launch {
      val properties = HashMap<String, Any>()
      properties[TYPE_PROPERTY] = type
      properties[MESSAGE_PROPERTY] = message
      properties["screen_name"] = screenName
      analyticsDataRepository.log(
        AUTH_SHOW_ERROR_EVENT,
        properties
      ).subscribe()
    }
  }

  enum class SignInMethod {
    EMAIL_PASSWORD,
    GOOGLE,
    FACEBOOK,
    APPLE,
  }
}
