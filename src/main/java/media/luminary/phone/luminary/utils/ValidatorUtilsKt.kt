/*
 * Extension functions that run a caller-supplied check on a field's text, show or clear an error
 * message, and return the check's result. validate works on any TextView and puts the message in a
 * separate error TextView, an enclosing TextInputLayout or the view's own error, in that order of
 * preference. The TextInputLayout variants set isErrorEnabled and error directly.
 * validateFieldWithWarning adds a third outcome: input that passes but ends in "con" gets a
 * warning colour, a warning icon and a partly restyled message from
 * makePartOfTextWhiteAndUnderline.
 */
@file:JvmName("ValidatorUtilsKt")

package media.luminary.phone.luminary.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.textfield.TextInputLayout

import media.luminary.phone.luminary.R

fun TextView.validate(func: (s: String) -> Boolean, @StringRes msgId: Int? = null, msg: String? = null, errorTextView: TextView?, textVisibilityOnSuccess: Int = View.GONE) : Boolean {
    // Checks the parent and then the grandparent; if neither is a TextInputLayout, the layout
    // stays null.
    val textInputLayout = (parent as? TextInputLayout) ?: parent?.parent as? TextInputLayout

    // The previous message comes from the first non-null source: the error view's text, then the
    // layout's error, then the view's own error.
    var savedTextError: CharSequence?
    savedTextError = errorTextView?.text
    if(savedTextError == null) {
        savedTextError = textInputLayout?.error
        if(savedTextError == null) {
            savedTextError = error
        }
    }

    val isValid =  func(text.toString())
    // msgId wins over msg, and valid input always gives null.
    val message = when {
        !isValid && msgId != null -> context.getString(msgId)
        msg != null && !isValid -> msg
        else -> null
    }

    // True when at least one of the old and new messages is non-blank and they differ. For
    // example, old null and new "Required" gives true, while two blank messages give false.
    val isChanged = !((savedTextError?.isBlank() != false) && (message?.isBlank() != false)) && savedTextError != message

    // Every error slot is cleared before the new message is written to exactly one of them.
    textInputLayout?.error = null
    error = null

    if(errorTextView != null){
        errorTextView.text = null
        errorTextView.visibility = textVisibilityOnSuccess
    }

    if (errorTextView != null) {
        if(isChanged){
            errorTextView.visibility = View.GONE
        }
        errorTextView.text = message
        // A null or blank message leaves the view at textVisibilityOnSuccess, which defaults to
        // GONE.
        errorTextView.visibility = if(!message.isNullOrBlank()) View.VISIBLE else textVisibilityOnSuccess
    } else if (textInputLayout != null) {
        textInputLayout.error = message
    } else {
        error = message
    }

    return isValid
}

fun TextInputLayout.validateField(
    validateFunction: (s: String) -> Boolean,
    errorMessage: String? = null,
    @StringRes errorResource: Int? = null
): Boolean {
    // With no editText, the check receives the string "null".
    val userInput = editText?.text.toString()
    val validation = validateFunction(userInput)
    val errorMsg = if (validation) {
        isErrorEnabled = false
        null
    } else {
        isErrorEnabled = true
        // An explicit errorMessage wins over the resource; if both are null, error stays null
        // while errors are enabled.
        errorMessage ?: errorResource?.let { context.getString(it) }
    }
    error = errorMsg

    return validation
}

fun TextInputLayout.validateFieldWithWarning(
    validateFunction: (s: String) -> Boolean,
    errorMessage: String? = null,
    @StringRes errorResource: Int? = null,
    @StringRes warningResource: Int? = null
): Boolean {
    val userInput = editText?.text.toString()
    val validation = validateFunction(userInput)
    val errorMsg = if (validation) {
        // If input passes and ends in "con" but warningResource is null, error becomes "" and
        // isErrorEnabled is left unchanged.
        if (userInput.isTypo()) {
            warningResource?.let {
                isErrorEnabled = true
                setWarningColorAndIcon()
                val warningText = resources.getString(
                    it,
                    userInput.dropLast(1) + "m"
                )
                // The styled part starts at index 13 and ends one character before the end, so the
                // warning text needs at least 14 characters.
                makePartOfTextWhiteAndUnderline(13, warningText)
            } ?: ""
        } else {
            isErrorEnabled = false
            null
        }
    } else {
        isErrorEnabled = true
        errorMessage ?: errorResource?.let { context.getString(it) }
    }
    error = errorMsg

    return validation
}

fun TextInputLayout.confirmEmailWithWarning(isValid: Boolean, @StringRes errorResource: Int? = null): Boolean {
    // Invalid input with no errorResource sets a null error; valid input sets "" with errors
    // disabled.
    val errorMsg = if (!isValid) {
        isErrorEnabled = true
        errorResource?.let { context.getString(it) }
    } else {
        isErrorEnabled = false
        ""
    }

    error = errorMsg

    return isValid
}

/**
 * Called by validateFieldWithWarning before the warning text is set, so the message shows in the
 * warning colour with the warning icon.
 */
fun TextInputLayout.setWarningColorAndIcon() {
    setErrorTextColor(
        AppCompatResources.getColorStateList(
            context,
            R.color.email_warning_color
        )
    )
    errorIconDrawable = AppCompatResources.getDrawable(
        context,
        R.drawable.ic_email_warning
    )
}

/**
 * Both spans cover [start, length - 1), so the last character is never styled. For example, length
 * 20 and start 13 style characters 13 to 18.
 */
fun makePartOfTextWhiteAndUnderline(start: Int, warningText: String): SpannableString {
    return SpannableString(warningText).apply {
        setSpan(
            ForegroundColorSpan(Color.WHITE), start,
            warningText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            UnderlineSpan(), start,
            warningText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

// A trailing "con" is taken as a mistyped "com"
fun String.isTypo(): Boolean {
    return this.endsWith("con")
}
