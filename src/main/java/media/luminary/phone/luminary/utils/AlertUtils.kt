package media.luminary.phone.luminary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.utils.FormatUtils

/**
 * Dialog showing alert message and a positive button
 * positive button will close dialog as well as trigger the optional callback
 *
 * @param titleRes: Title
 * @param bodyRes: body
 * @param positiveButton: button text
 * @param positiveButtonClickCb: special action
 *
 * @return [MaterialDialog]
 */
fun Context.showCustomAlert(@StringRes titleRes: Int? = null,
                            @StringRes bodyRes: Int? = null,
                            @StringRes positiveButton: Int? = null,
                            positiveButtonClickCb: ((MaterialDialog) -> Unit)? = null): MaterialDialog {

    // A null id gives an empty string, not a lookup.
    val title = titleRes?.let(this::getString).orEmpty()
    val body = bodyRes?.let(this::getString).orEmpty()
    // Falls back to the platform "OK" label when no button text is given.
    val button = positiveButton ?: android.R.string.ok

    return showCustomAlert(title, body, button, positiveButtonClickCb)
}

/**
 * Dialog showing alert message and a positive button
 * positive button will close dialog as well as trigger the optional callback
 *
 * @param title: Title
 * @param body: body
 * @param positiveButton: button text
 * @param positiveButtonClickCb: special action
 *
 * @return [MaterialDialog]
 */
fun Context.showCustomAlert(title: String,
                            body: String,
                            positiveButton: Int,
                            positiveButtonClickCb: ((MaterialDialog) -> Unit)? = null): MaterialDialog {

    // The title casing is forced, e.g. "ERROR Found" becomes "Error found", and an empty title
    // stays empty. The dialog is styled, then shown, before it is returned.
    return MaterialDialog(this)
            .title(text = title.toLowerCase().capitalize())
            .message(text = body)
            .positiveButton(positiveButton, click = {
                positiveButtonClickCb?.invoke(it)
            })
            .also { it.customize() }
            .apply { show() }
}

/**
 * Dialog showing alert message and a positive button
 * positive button will close dialog as well as trigger the optional callback
 * Supports receiving string resources with HTML tags
 *
 * @param titleRes: Title
 * @param bodyRes: body
 * @param positiveButton: button text
 * @param positiveButtonClickCb: special action
 *
 * @return [MaterialDialog]
 */
fun Context.showCustomAlertFormatted(@StringRes titleRes: Int? = null,
                            @StringRes bodyRes: Int? = null,
                            @StringRes positiveButton: Int? = null,
                            positiveButtonClickCb: ((MaterialDialog) -> Unit)? = null): MaterialDialog {

    // A null id gives an empty string, not a lookup.
    val title = titleRes?.let(this::getString).orEmpty()
    val body = bodyRes?.let(this::getString).orEmpty()
    val button = positiveButton ?: android.R.string.ok

    return showCustomAlertFormatted(title, body, button, positiveButtonClickCb)
}

/**
 * Dialog showing alert message and a positive button
 * positive button will close dialog as well as trigger the optional callback
 * Supports receiving strings with HTML tags
 *
 * @param title: Title
 * @param body: body
 * @param positiveButton: button text
 * @param positiveButtonClickCb: special action
 *
 * @return [MaterialDialog]
 */
fun Context.showCustomAlertFormatted(title: String,
                            body: String,
                            positiveButton: Int,
                            positiveButtonClickCb: ((MaterialDialog) -> Unit)? = null): MaterialDialog {

    // Same as showCustomAlert, except the body is passed through FormatUtils.fromHTML instead of
    // being set as plain text.
    return MaterialDialog(this)
            .title(text = title.toLowerCase().capitalize())
            .message(text = FormatUtils.fromHTML(body))
            .positiveButton(positiveButton, click = {
                positiveButtonClickCb?.invoke(it)
            })
            .also { it.customize() }
            .apply { show() }
}

/**
 * Dialog showing a message and a positive and negative button
 * positive button will close dialog as well as trigger the optional callback
 * negative button will close dialog as well as trigger the optional callback
 *
 * @param title: Title
 * @param body: body
 * @param negativeButton: [DialogButton]
 * @param positiveButton: [DialogButton]
 *
 * @return [MaterialDialog]
 */
fun Context.showConfirmDialog(@StringRes title: Int? = null,
                              @StringRes body: Int,
                              negativeButton: DialogButton = NegativeButton(),
                              positiveButton: DialogButton = PositiveButton()
): MaterialDialog = MaterialDialog(this)
        .apply { title?.let { title(res = it) } }
        .message(res = body)
        //negative button
        .negativeButton(res = negativeButton.title, click = {
            negativeButton.clickCb()
        })
        //positive button
        .positiveButton(res = positiveButton.title, click = {
            positiveButton.clickCb()
        })
        .also { it.customize() }
        .apply { show() }

/**
 * Dialog showing a message and a positive button
 * positive button will trigger the optional callback
 *
 * @param title: Title
 * @param body: body
 * @param positiveButton: [DialogButton]
 *
 * @return [MaterialDialog]
 */
fun Context.showAlert(@StringRes title: Int? = null,
          body: String,
          positiveButton: DialogButton = PositiveButton(R.string.ok_response)
): MaterialDialog = MaterialDialog(this)
        .apply { title?.let { title(res = it) } }
        .message(text = body)
        .positiveButton(res = positiveButton.title, click = {
            positiveButton.clickCb()
        })
        .also { it.customize() }
        .apply { show() }

/**
 * Dialog showing a message and a positive button
 * positive button will trigger the optional callback
 *
 * @param title: Title
 * @param body: body
 * @param positiveButton: [DialogButton]
 *
 * @return [MaterialDialog]
 */
fun Context.showAlert(@StringRes title: Int? = null,
          @StringRes body: Int,
          positiveButton: DialogButton = PositiveButton(R.string.ok_response)
): MaterialDialog = MaterialDialog(this)
        .apply { title?.let { title(res = it) } }
        .message(body)
        .positiveButton(res = positiveButton.title, click = {
            positiveButton.clickCb()
        })
        .also { it.customize() }
        .apply { show() }

/**
 * 4 * 1000 = 4000 milliseconds.
 */
const val SNACKBAR_DEFAULT_DISMISS_TIMEOUT = 4 * 1000L
const val SNACKBAR_DEFAULT_MARGIN = 16

/**
 * Show snack bar with str resource text
 *
 * @param view: view to attach the snack bar to
 * @param textRes: message text
 * @param durationType: how long to show in case of no action
 */
fun showSnackBar(
    view: View,
    @StringRes textRes: Int,
    durationType: Int = BaseTransientBottomBar.LENGTH_INDEFINITE
) = view.showSnackBar(view.context.getString(textRes), durationType)

/**
 * Show snack bar with str resource text and action
 *
 * @param view: view to attach the snack bar to
 * @param textRes: message text
 * @param actionRes: str resource
 * @param actionClickCb: optional action
 */
fun showSnackBar(
    view: View,
    @StringRes textRes: Int,
    @StringRes actionRes: Int? = null,
    actionClickCb: ((View) -> Unit)? = null
) = view.showSnackBar(
    view.context.getString(textRes), BaseTransientBottomBar.LENGTH_INDEFINITE,
    howLong = SNACKBAR_DEFAULT_DISMISS_TIMEOUT,
    action = actionRes?.let(App.context()::getString),
    actionClickCb = actionClickCb
)

/**
 * Show snack bar with text message and action
 *
 * @param text: message text
 * @param durationType: how long to show in case of no action
 * @param howLong: how long to show if action
 * @param action: button text
 * @param actionClickCb: optional action
 */
private fun View.showSnackBar(
    text: String,
    durationType: Int = BaseTransientBottomBar.LENGTH_INDEFINITE,
    howLong: Long = SNACKBAR_DEFAULT_DISMISS_TIMEOUT,
    action: String? = null,
    actionClickCb: ((View) -> Unit)? = null
) {
    // Normalises casing with the default locale, e.g. "NO CONNECTION" becomes "No connection".
    val builder =
        SnackBarBuilder(this, text.toLowerCase().capitalize(), durationType, howLong).apply {
            // The lift applies only when the view's context is itself an Activity; a wrapped
            // context gets no extra margin. An unmeasured or missing navigation view adds 0.
            context.let { context -> context as? Activity }
                ?.apply {
                    //Lift the snack bar above the bottom navigation view, if the activity has one
                    marginBottom +=
                        (findViewById<BottomNavigationView>(R.id.navigation)?.measuredHeight ?: 0)
                }
        }

    // If create() returns null, the action and styling are skipped, but the builder is still shown
    // below.
    builder.create()?.apply {
        setAction(action) {
            actionClickCb?.invoke(it)
        }
        //button style
        setActionTextColor(ContextCompat.getColor(context, R.color.item_dark))

        (view as? ViewGroup)?.getChildAt(0)
            ?.findViewById<Button>(R.id.snackbar_action)
            ?.also { b ->
                b.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    b.context.resources.getDimension(R.dimen.text_regular)
                )
                // Loads the font from assets on every call. If the font has no bold face, the bold
                // style is synthesized.
                b.setTypeface(
                    Typeface.createFromAsset(b.context.assets, "fonts/roboto_regular.ttf"),
                    Typeface.BOLD
                )
                // Adds nothing and scales line height by 1.25, e.g. a 16px line becomes 20px.
                b.setLineSpacing(0f, 1.25f)

                //Underline text manually
                b.paintFlags = b.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                // Clears any text transformation, such as all-caps, so the action shows exactly as
                // supplied and the manual underline stays.
                b.transformationMethod = null
            }
    }
    builder.show()
}

/**
 * Thumbnail popup menu
 *
 * The receiver is the view the menu is anchored to.
 * @param options: List of [PopupOption]
 */
fun View.showPopupMenu(options: List<PopupOption>) =
    PopupMenu(context, this, Gravity.END).run {

        // Looks up the option by the item's order, which is set to its list index below. The id is
        // only a hash and is never read, so two options with equal hashes still map to the right
        // entry.
        setOnMenuItemClickListener { item ->
            options[item.order].clickListener.invoke()
            // Returning true marks the click as handled, so the menu does not pass it on.
            true
        }

        // The order argument must stay equal to the list index, or the click lookup above picks
        // the wrong option.
        options.forEachIndexed { idx, opt ->
            menu.add(Menu.NONE, opt.hashCode(), idx, opt.title)
        }
        show()
    }

fun Context.showPremiumAlert(learnMoreCb: () -> Unit) {
    val dialog = Dialog(this).apply {
        // Must run before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps close this dialog without calling learnMoreCb.
        setCancelable(true)
        setContentView(R.layout.dialog_premium)
        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    dialog.findViewById<Button>(R.id.buttonLearnMore).apply {
        setOnClickListener {
            learnMoreCb.invoke()
            // The callback runs before dismissal, while the dialog is still showing.
            dialog.dismiss()
        }
    }
    dialog.findViewById<ImageView>(R.id.dialogClose).apply {
        setOnClickListener { dialog.dismiss() }
    }

    dialog.show()
}

fun Context.showMoreTrailersAlert(createAccount: () -> Unit) {
    val dialog = Dialog(this).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons below can close this dialog.
        setCancelable(false)
        setContentView(R.layout.dialog_show_more_trailers)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    dialog.findViewById<Button>(R.id.create_account).apply {
        setOnClickListener {
            // The callback runs before dismissal, while the dialog is still showing.
            createAccount()
            dialog.dismiss()
        }
    }
    dialog.findViewById<Button>(R.id.hear_more_button).apply {
        setOnClickListener {
            // Closes without any callback.
            dialog.dismiss()
        }
    }

    dialog.show()
}
