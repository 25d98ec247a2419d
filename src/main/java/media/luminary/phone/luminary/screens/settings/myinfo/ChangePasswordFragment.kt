/*
 * Runs a change-password form with fields for the current password, the new password and its
 * confirmation. The submit button starts disabled, and every text change re-enables it only while
 * all three fields hold non-blank text. A tap first checks connectivity, then resets the field
 * hints and validates the fields in order. Only after that does it hand both passwords to the view
 * model and show a progress layout until the callback returns. The callback either shows a success
 * alert that navigates up, reveals the current-password hint for invalid credentials, or shows a
 * generic error alert; both alerts are logged as popup analytics events.
 */
package media.luminary.phone.luminary.screens.settings.myinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import media.luminary.ConnectivityData
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamPopupInfo
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.utils.ValidatorUtils
import media.luminary.phone.luminary.utils.showCustomAlert

class ChangePasswordFragment : BaseOfflineBannerFragment() {
  override fun layoutResourceId(): Int = R.layout.fragment_change_password

  /**
   * Created on first access and scoped to this fragment through ViewModelProvider(this).
   */
  private val viewModel: ChangePasswordViewModel by lazy {
    ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<Button>(R.id.changePasswordSubmitButton)?.setOnClickListener { onSubmitTap() }
    requireView().findViewById<Button>(R.id.changePasswordSubmitButton)?.isEnabled = false

    watchOnEditText(requireView().findViewById(R.id.changePasswordCurrentPasswordEditText))
    watchOnEditText(requireView().findViewById(R.id.changePasswordNewPasswordEditText))
    watchOnEditText(requireView().findViewById(R.id.changePasswordConfirmPasswordEditText))
  }

  private fun watchOnEditText(editText: EditText) {
    editText.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Fires on every edit, deletions included, so the button turns off again as soon as any
        // field becomes blank.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          enableSubmit()
        }

        override fun afterTextChanged(s: Editable?) {}
      }
    )
  }

  private fun enableSubmit() {
    requireView().findViewById<Button>(R.id.changePasswordSubmitButton)?.apply {
      // isNullOrBlank treats whitespace-only input as empty, so a field holding "   " keeps the
      // button disabled.
      isEnabled = !requireView().findViewById<TextInputEditText>(R.id.changePasswordCurrentPasswordEditText)?.text.isNullOrBlank()
          && !requireView().findViewById<TextInputEditText>(R.id.changePasswordNewPasswordEditText)?.text.isNullOrBlank()
          && !requireView().findViewById<TextInputEditText>(R.id.changePasswordConfirmPasswordEditText)?.text.isNullOrBlank()
    }
  }

  private fun onSubmitTap() {
    // The connectivity check comes before any validation, so no hints change while offline.
    if (!ConnectivityData.status.connected) {
      requireContext().showCustomAlert(R.string.offline_error_title, R.string.offline_error_message, android.R.string.ok)
      return
    }

    val currentPassword = requireView().findViewById<TextInputEditText>(R.id.changePasswordCurrentPasswordEditText).text.toString()
    val newPassword = requireView().findViewById<TextInputEditText>(R.id.changePasswordNewPasswordEditText).text.toString()
    val confirmPassword = requireView().findViewById<TextInputEditText>(R.id.changePasswordConfirmPasswordEditText).text.toString()

    // Hints are reset before validating so an error from an earlier tap does not linger; GONE
    // collapses the current-password hint's space, whereas INVISIBLE keeps the new-password hint's
    // space.
    requireView().findViewById<TextView>(R.id.changePasswordCurrentPasswordSubtitle).visibility = View.GONE
    requireView().findViewById<TextView>(R.id.changePasswordNewPasswordSubtitle).visibility = View.INVISIBLE
    TextViewCompat.setTextAppearance(requireView().findViewById(R.id.changePasswordConfirmPasswordSubtitle), R.style.TextSmallDefault)

    TextViewCompat.setTextAppearance(requireView().findViewById(R.id.changePasswordNewPasswordSubtitle), R.style.TextSmallDefault)

    // Only the first failing check is shown: an invalid current password hides any problem with
    // the new or confirm fields.
    if (!ValidatorUtils.password(currentPassword)) {
      requireView().findViewById<TextView>(R.id.changePasswordCurrentPasswordSubtitle).visibility = View.VISIBLE
    } else if (!ValidatorUtils.password(newPassword)) {
      TextViewCompat.setTextAppearance(requireView().findViewById(R.id.changePasswordNewPasswordSubtitle), R.style.TextError)
      requireView().findViewById<TextView>(R.id.changePasswordNewPasswordSubtitle).visibility = View.VISIBLE
    } else if (newPassword != confirmPassword) {
      TextViewCompat.setTextAppearance(requireView().findViewById(R.id.changePasswordConfirmPasswordSubtitle), R.style.TextError)
    } else {
      changePassword(currentPassword, newPassword)
    }
  }

  private fun changePassword(currentPassword: String, newPassword: String) {
    // The progress layout is hidden first in the callback, whatever the outcome.
    showProgressLayout(true)
    viewModel.changePassword(currentPassword, newPassword) { success, exception ->
      showProgressLayout(false)
      if (success) {
        showSuccess()
      } else if (exception is FirebaseAuthInvalidCredentialsException) {
        // invalid current password
        requireView().findViewById<TextView>(R.id.changePasswordCurrentPasswordSubtitle).visibility = View.VISIBLE
      } else {
        showGenericError(exception)
      }
    }
  }

  /**
   * The exception may be null, in which case the alert title falls back to the
   * authentication_error string.
   */
  private fun showGenericError(exception: Exception?) {
    AnalyticsEventLogger().apply {
      // The popup name always uses the authentication_error string plus " Alert", even when the
      // alert title is the exception message.
      setParamPopupInfo(AnalyticsInfo.popupInfo(this@ChangePasswordFragment.javaClass.simpleName, "${getString(R.string.authentication_error)} Alert"))
    }.logPopup()

    requireContext().showCustomAlert(
      exception?.message ?: getString(R.string.authentication_error),
      getString(R.string.api_generic_error),
      android.R.string.ok
    )
  }

  private fun showSuccess() {
    AnalyticsEventLogger().apply {
      setParamPopupInfo(AnalyticsInfo.popupInfo(this@ChangePasswordFragment.javaClass.simpleName, "${getString(R.string.thanks)} Alert"))
    }.logPopup()

    // Navigation up runs only from the lambda passed to showCustomAlert, so the form stays on
    // screen until that alert's action fires.
    requireContext().showCustomAlert(R.string.thanks, R.string.password_change_success, R.string.conntinue) {
      findNavController().navigateUp()
    }
  }
}
