/*
 * Kotlin extension helpers for Android views: they build checkable chips in chip groups and
 * flexbox layouts, restyle a MaterialDialog's text, buttons and list rows, collapse a view by
 * animation, and truncate a TextView behind a clickable expand or collapse link. The truncation
 * pair works as a loop. makeTextResizable keeps the full text in the view's tag and, after layout,
 * cuts the text and adds a link built by addClickablePartTextViewResizable. A click on that link
 * restores the tag text and calls makeTextResizable again with the opposite settings. Other
 * helpers cap RecyclerView fling speed, build DiffUtil callbacks from lambdas, show tooltips and
 * loading dialogs, and clamp an index into range.
 */
package media.luminary.phone.luminary.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.lang.ref.WeakReference

import media.luminary.phone.luminary.R

import timber.log.Timber

/**
 * Walks the direct children in order and keeps only checked Chip instances; other children are
 * skipped, and an empty group gives an empty list.
 */
fun ChipGroup.getCheckedChips(): List<Chip> =
    this.children.filter { view -> (view as? Chip)?.isChecked == true }.mapNotNull {
        (it as? Chip)
    }.toList()

/**
 * Builds a checkable chip from the chip_standalone_old drawable with a minimum height of
 * spacing_xxxx_large. The caller's tag is stored so a selected chip can be mapped back to its
 * data, and the chip is appended as the last child and returned.
 */
fun ChipGroup.addChip(text: String, tag: Any?): Chip {
    val chip = Chip(context)
    val chipDrawable = ChipDrawable.createFromResource(context!!, R.xml.chip_standalone_old)
    chipDrawable.setChipMinHeightResource(R.dimen.spacing_xxxx_large)
    chip.setChipDrawable(chipDrawable)
    chip.isCheckable = true
    chip.text = text
    chip.tag = tag
    chip.setTextAppearanceResource(R.style.TextBlackRegular)
    addView(chip)
    return chip
}

/**
 * Same filter as the ChipGroup version, applied to chips placed in a FlexboxLayout.
 */
fun FlexboxLayout.getCheckedChips(): List<Chip> =
    this.children.filter { view -> (view as? Chip)?.isChecked == true }.mapNotNull {
        (it as? Chip)
    }.toList()

/**
 * Same construction as ChipGroup.addChip, but the chip is added to a FlexboxLayout.
 */
fun FlexboxLayout.addOldChip(text: String, tag: Any?): Chip {
    val chip = Chip(context)
    val chipDrawable = ChipDrawable.createFromResource(context!!, R.xml.chip_standalone_old)
    chipDrawable.setChipMinHeightResource(R.dimen.spacing_xxxx_large)
    chip.setChipDrawable(chipDrawable)
    chip.isCheckable = true
    chip.text = text
    chip.tag = tag
    chip.setTextAppearanceResource(R.style.TextBlackRegular)
    addView(chip)
    return chip
}

/**
 * Differs from addOldChip in two ways: it uses the chip_standalone drawable, and it takes its text
 * color from a color state list instead of a text appearance, so the color can follow chip states
 * such as checked.
 */
fun FlexboxLayout.addChip(text: String, tag: Any?): Chip {
    val chip = Chip(context)
    val chipDrawable = ChipDrawable.createFromResource(context!!, R.xml.chip_standalone)
    chipDrawable.setChipMinHeightResource(R.dimen.spacing_xxxx_large)
    chip.setChipDrawable(chipDrawable)
    chip.isCheckable = true
    chip.text = text
    chip.tag = tag
    chip.setTextColor(
        AppCompatResources.getColorStateList(
            context, R.color.color_chip_text
        )
    )
    addView(chip)
    return chip
}


/**
 * Inflates search_item_layout with no parent, so layout params are set here by hand: full width
 * and a fixed height of 120 pixels. searchText goes into the tvTrendingSearch label before the row
 * is appended and returned.
 */
fun ViewGroup.addViewToViewGroup(searchText: String): View {

    // Get Layout Inflater service to
    // expand from XML.
    val gridViewInflater = LayoutInflater.from(context)

    // Inflate Trending Search Items from Xml.
    val gridElementView =
        gridViewInflater.inflate(R.layout.search_item_layout, null)

    // Set layout params for the added views.
    gridElementView.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        120
    )

    // Get the text view for trending search text.
    var textView = gridElementView.findViewById<TextView>(R.id.tvTrendingSearch)
    textView.text = searchText
    textView = gridElementView.findViewById(R.id.tvTrendingSearch)
    val item = textView.text

    // Add Inflated Views to Grid View.
    addView(gridElementView)

    return gridElementView
}

/**
 * Removes at index 0 once for each decoration counted at the start; each removal shifts the rest
 * down, so 3 decorations are gone after three removals.
 */
fun RecyclerView.removeAllDecorations() {
    var count = itemDecorationCount
    while (count-- > 0)
        removeItemDecorationAt(0)
}

/**
 * Lets a tap anywhere on the layout focus the inner edit text and ask for the soft keyboard; if
 * findEditText finds nothing, no click listener is set.
 */
fun TextInputLayout.focusEditTextOnTap() {
    fun showKeyboardFor(editText: TextInputEditText) {
        // If there is no context or no input method manager, the keyboard request is skipped
        // without error.
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    // The edit text sits as the first child of the layout's first container.
    fun findEditText(): TextInputEditText? {
        var editText: TextInputEditText? = null

        // Both loops break after their first pass, so only child 0 of the layout and child 0 of
        // that container are checked. That first child must be a ViewGroup or the cast throws, and
        // a non-matching inner child leaves the result null.
        for (i in 0..childCount) {
            val container = getChildAt(i) as ViewGroup

            for (j in 0..container.childCount) {
                editText = container.getChildAt(j) as? TextInputEditText

                break
            }
            break
        }

        return editText
    }

    val editText = findEditText()

    if (editText != null) {
        setOnClickListener {
            editText.requestFocus()
            showKeyboardFor(editText)
        }
    }
}

/**
 * Turns off all-caps on the positive and negative action buttons so their labels keep the case
 * they were given.
 */
fun MaterialDialog.makeButtonsLowerCase() {
    this.getActionButton(WhichButton.POSITIVE).isAllCaps = false
    this.getActionButton(WhichButton.NEGATIVE).isAllCaps = false
}

/**
 * Restyles a dialog's title, message, action buttons and list rows with roboto_regular from assets
 * plus app dimensions and colors. Every lookup is null-safe, so a dialog without one of these
 * parts simply skips it.
 */
fun MaterialDialog.customize() {
    this.findViewById<TextView>(R.id.md_text_title)?.let {
        // getDimension returns pixels, hence COMPLEX_UNIT_PX, so the size is not scaled a second
        // time.
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.text_regular))
        it.typeface = Typeface.createFromAsset(it.context.assets, "fonts/roboto_regular.ttf")
        it.setTextColor(ContextCompat.getColor(it.context, R.color.item_dark))
        it.setLineSpacing(0f, 1.38f)
    }
    // Reaches the message text by position: the second child of md_root, then the first child
    // twice. A step that is missing or of the wrong type ends the chain with no change.
    this.findViewById<ViewGroup>(R.id.md_root)
        ?.getChildAt(1)
        ?.let { it as? ViewGroup }
        ?.getChildAt(0)
        ?.let { it as? ViewGroup }
        ?.getChildAt(0)
        ?.let { it as? TextView }
        ?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                it.context.resources.getDimension(R.dimen.text_regular))
            it.typeface = Typeface.createFromAsset(it.context.assets, "fonts/roboto_regular.ttf")
            it.setTextColor(ContextCompat.getColor(it.context, R.color.item_medium))
            it.setLineSpacing(0f, 1.38f)
        }

    this.findViewById<AppCompatButton>(R.id.md_button_positive)?.let {
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.text_regular))
        it.typeface = Typeface.createFromAsset(it.context.assets, "fonts/roboto_regular.ttf")
        it.setTextColor(ContextCompat.getColor(it.context, R.color.cerulean))
        it.setLineSpacing(0f, 1.25f)
    }
    this.findViewById<AppCompatButton>(R.id.md_button_negative)?.let {
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.text_regular))
        it.typeface = Typeface.createFromAsset(it.context.assets, "fonts/roboto_regular.ttf")
        it.setTextColor(ContextCompat.getColor(it.context, R.color.cerulean))
        it.setLineSpacing(0f, 1.25f)
    }
    // Rows exist only once the RecyclerView has laid them out, so styling is posted to run later
    // on the UI thread. Only holders bound at that moment are found, and rows bound later by
    // scrolling keep the default look.
    this.view.contentLayout.recyclerView?.let { recyclerView ->
        recyclerView.post {
            val count = recyclerView.adapter?.itemCount ?: 0
            for (i in 0..count) {
                // findViewHolderForAdapterPosition gives null where no holder is bound, and the
                // let skips those positions.
                recyclerView.findViewHolderForAdapterPosition(i)?.let { it ->
                    val item = it.itemView
                    item.findViewById<TextView>(R.id.md_title)?.let {
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.text_subtitle))
                        it.typeface = Typeface.createFromAsset(it.context.assets, "fonts/roboto_regular.ttf")
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.item_medium))
                        it.setLineSpacing(0f, 1.29f)
                    }
                    item.findViewById<AppCompatRadioButton>(R.id.md_control)?.let {
                        it.setButtonDrawable(R.drawable.selector_radio_btn)
                    }
                }

            }
        }
    }
    this.makeButtonsLowerCase()
}

/**
 * Shrinks the height linearly from the current measured height to zero over duration milliseconds,
 * then sets GONE so the view takes no space. Because measuredHeight is read at call time, the view
 * must already be measured.
 */
fun View.collapse(duration: Long = 500) {

    val initialHeight = measuredHeight

    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // Example: an initial height of 200 at interpolated time 0.25 gives 200 - 50 = 150
                // pixels; requesting layout makes the parent apply the new height.
                layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // Tells the animation framework that the view's bounds change on each frame.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    anim.duration = duration
    startAnimation(anim)
}

/**
 * Once the view has a layout, cuts the text to maxLine lines and appends expandText as a link.
 * With maxLine 0 only the first line is kept and the link follows a space. A negative maxLine, or
 * text that already fits, keeps every line and appends the link after a space. The returned
 * listener stays registered until a usable layout arrives.
 */
fun TextView.makeTextResizable(
    maxLine: Int = 3,
    expandText: String = "More",
    viewMore: Boolean = true,
    @ColorInt expandTextColor: Int,
    disableOnClick: Boolean = false
): OnGlobalLayoutListener {

    // The tag holds the full text and is set only when empty, so re-entry from a link click keeps
    // the original text. Builder or SpannedString text is copied into a SpannableString; any other
    // text type must already be a SpannableString for the cast to succeed.
    if (tag == null) {
        tag = if (text is SpannableStringBuilder || text is SpannedString) {
            SpannableString.valueOf(text)
        } else {
            text as SpannableString
        }
    }
    // Through the weak reference, the listener held by the view tree observer does not keep the
    // TextView alive; if the view is collected, the callback just returns.
    val textViewWeakReference: WeakReference<TextView> = WeakReference(this)
    val listener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val thisView: TextView = textViewWeakReference.get() ?: return
            val vto: ViewTreeObserver = thisView.viewTreeObserver
            // Line positions are unknown until a layout exists and the view is attached, so the
            // listener stays registered and waits for a later layout pass.
            if (thisView.layout == null ||
                !thisView.isAttachedToWindow) return

            // Removed before the text changes, because setText triggers another layout and the
            // listener would otherwise run again on its own output.
            vto.removeOnGlobalLayoutListener(this)
            val endIndex: Int
            if (maxLine == 0) {
                endIndex = thisView.layout.getLineEnd(0)
            } else if (maxLine > 0 && thisView.lineCount > maxLine) {
                endIndex = thisView.layout.getLineEnd(maxLine - 1)
            } else {
                endIndex = thisView.layout.getLineEnd(thisView.layout.lineCount - 1)
            }
            var newEndIndex: Int
            newEndIndex = if (maxLine == 0 || (maxLine > 0 && thisView.lineCount > maxLine)) {
                endIndex - expandText.length + 1
            } else {
                endIndex
            }
            val strSpanned = thisView.tag as SpannableString
            thisView.movementMethod = LinkMovementMethod.getInstance()
            // An end past the stored text or below zero is logged and the view's text is left as
            // it is.
            if (newEndIndex > strSpanned.length || newEndIndex < 0) {
                Timber.e("StringIndexOutOfBoundsException text: $strSpanned expandText is $expandText, endIndex index is: $newEndIndex")
                return
            }
            var sequence = SpannableStringBuilder(strSpanned, 0, newEndIndex)
            sequence = if (maxLine > 0 && thisView.lineCount > maxLine) {
                sequence.append("...$expandText")
            } else {
                sequence.append(" $expandText")
            }
            // The span sits over the appended expandText; together with the LinkMovementMethod set
            // above, the spannable buffer lets the span receive taps.
            thisView.setText(
                this@makeTextResizable.addClickablePartTextViewResizable(
                    sequence, thisView,
                    maxLine, expandText, viewMore, expandTextColor, disableOnClick
                ), TextView.BufferType.SPANNABLE
            )
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}

/**
 * Returns a copy of strSpanned in which spanableText is a ClickableSpan, drawn underlined in
 * expandTextColor at text_subtitle size; if the text does not contain it, the copy is returned
 * with no span.
 */
fun TextView.addClickablePartTextViewResizable(
    strSpanned: Spanned,
    tv: TextView,
    maxLine: Int,
    spanableText: String,
    viewMore: Boolean,
    @ColorInt expandTextColor: Int,
    disableOnClick: Boolean
): SpannableStringBuilder {
    val str = strSpanned.toString()
    val ssb = SpannableStringBuilder(strSpanned)
    // Only the last occurrence of spanableText becomes clickable.
    if (str.contains(spanableText)) {
        ssb.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = expandTextColor
                    ds.textSize = this@addClickablePartTextViewResizable.resources.getDimension(R.dimen.text_subtitle)
                }

                override fun onClick(widget: View) {
                    if (disableOnClick) return
                    // Assigning the same layout params again makes the view request a new layout
                    // before the full text is set.
                    tv.layoutParams = tv.layoutParams
                    // The full text comes back from the tag as a plain string, so spans stored
                    // with it are not restored.
                    tv.setText(
                        tv.tag.toString(),
                        TextView.BufferType.SPANNABLE
                    )
                    tv.invalidate()
                    // Toggles the mode. Expanding calls with maxLine -1, which shows every line
                    // and a "Less" link with viewMore false. A click on that link collapses back
                    // to 3 lines with the default "More" link.
                    if (viewMore) {
                        this@addClickablePartTextViewResizable.makeTextResizable(-1, "Less", false, expandTextColor)
                    } else {
                        this@addClickablePartTextViewResizable.makeTextResizable(3, expandTextColor = expandTextColor)
                    }
                }
            }, str.lastIndexOf(spanableText), str.lastIndexOf(spanableText) + spanableText.length, 0
        )

    }
    return ssb
}

/**
 * crossinline is needed because the block runs inside the listener lambda rather than directly;
 * callers pass a block that ignores the clicked view.
 */
inline fun View.setOnClickListener(crossinline function: () -> Unit) {
    setOnClickListener {
        function.invoke()
    }
}

/**
 * Shows the string below this view with an arrow and no overlay, closing on taps inside or
 * outside. The width is capped at the screen width minus tooltip_difference.
 */
fun View.showTooltip(
    @StringRes textResId: Int, @StyleRes styleResId: Int = R.style.ToolTipAltStyle
) {
    Tooltip.Builder(context).text(context.getText(textResId)).anchor(this, 0, 0, true)
        .styleId(styleResId).maxWidth(
            resources.displayMetrics.widthPixels - Math.round(context.resources.getDimension(
                R.dimen.tooltip_difference
            ))
        ).arrow(true).closePolicy(
            ClosePolicy.Builder().outside(true).inside(true).build()
        ).overlay(false)
        .create().show(this, Tooltip.Gravity.BOTTOM, false)

}

/**
 * Vertical flings faster than 5500 pixels per second are issued again at 5500 in the same
 * direction, and returning true marks the original as handled. Example: -8000 becomes
 * fling(velocityX, -5500), and that nested call passes back through this listener, which returns
 * false at exactly 5500, so the default fling runs. A velocity of 3000 returns false directly.
 */
fun RecyclerView.reduceFlingSpeed() {
    val recycler = this
    // Cap the vertical fling velocity
    onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            return if (Math.abs(velocityY) > 5500) {
                val direction = Math.signum(velocityY.toDouble()).toInt()
                recycler.fling(velocityX, 5500 * direction)
                true
            } else {
                false
            }
        }
    }
}

/**
 * Fills loading_text from message, else from stringResId, else with empty text, then shows the
 * dialog only if it is hidden, so repeated calls just update the text. The call with no arguments
 * resolves to Dialog's own member show, not to this extension.
 */
fun Dialog.show(message: String? = null, stringResId: Int? = null) {
    val loadingMessage = message ?: stringResId?.let {
        context.getString(it)
    } ?: ""
    findViewById<TextView>(R.id.loading_text)?.text =
        loadingMessage
    if (!this.isShowing) {
        this.show()
    }
}

/**
 * Only areItemsTheSame must be given; contents default to equals and the change payload defaults
 * to null.
 */
fun <A> itemCallback(
    areItemsTheSame: (A, A) -> Boolean,
    areContentsTheSame: (A, A) -> Boolean = { a, b -> a == b },
    getPayload: (A, A) -> Any? = { _, _ -> null }
): DiffUtil.ItemCallback<A> {
    return object : DiffUtil.ItemCallback<A>() {
        override fun areItemsTheSame(a: A, b: A) = areItemsTheSame(a, b)

        /**
         * The lint check on equality comparisons is suppressed because the default lambda relies
         * on ==.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(a: A, b: A) = areContentsTheSame(a, b)

        override fun getChangePayload(a: A, b: A) = getPayload(a, b)
    }
}

/**
 * With animate false, jumpDrawablesToCurrentState skips the thumb and track transition, so the
 * switch shows the new state at once.
 */
fun SwitchCompat.setIsChecked(checked: Boolean, animate: Boolean) {
    isChecked = checked
    if (!animate) {
        jumpDrawablesToCurrentState()
    }
}

/**
 * Clamps into 0..maxIndex: 7 with maxIndex 4 gives 4, -2 gives 0, and 3 stays 3.
 */
fun Int.indexInBounds(maxIndex: Int) = when {
    this > maxIndex -> maxIndex
    this < 0 -> 0
    else -> this
}
