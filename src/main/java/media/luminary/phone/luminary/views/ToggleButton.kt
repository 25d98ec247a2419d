/*
 * Shows a two-option selector whose option values and titles come from the ToggleButton XML
 * attributes. Clicking either block highlights it, stores its value and passes that value to
 * onChangeValueListener. selectValue changes the highlight from code without calling the listener.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import kotlinx.android.synthetic.main.component_toggle_button.view.*

import media.luminary.phone.luminary.R

class ToggleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The default does nothing. Clicks call the listener even when the clicked option is already
     * selected.
     */
    var onChangeValueListener: (String) -> Unit = {}
    private lateinit var firstValue: String
    private lateinit var secondValue: String
    private lateinit var selectedValue: String

    init {
        View.inflate(context, R.layout.component_toggle_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton)
        // A missing value attribute becomes an empty string. Titles stay as laid out when their
        // attribute is absent.
        firstValue = typedArray.getString(R.styleable.ToggleButton_toggle_first_value) ?: ""
        secondValue = typedArray.getString(R.styleable.ToggleButton_toggle_second_value) ?: ""
        selectedValue = firstValue

        typedArray.getString(R.styleable.ToggleButton_toggle_first_title)?.let { first_title.text = it }
        typedArray.getString(R.styleable.ToggleButton_toggle_second_title)?.let { second_title.text = it }

        first_block.setOnClickListener {
            selectFirstValue()
            onChangeValueListener(selectedValue)
        }

        second_block.setOnClickListener {
            selectSecondValue()
            onChangeValueListener(selectedValue)
        }

        // Attributes are read before recycling, since the TypedArray cannot be used afterwards.
        typedArray.recycle()
    }

    fun selectValue(value: String) {
        // If both values are equal, the first option wins. A value that matches neither option
        // leaves the selection and highlight unchanged.
        when (value) {
            firstValue -> selectFirstValue()
            secondValue -> selectSecondValue()
        }
    }

    private fun selectFirstValue() {
        selectedValue = firstValue
        // The highlight is a background drawable on the chosen block, and the other block's
        // background is cleared.
        first_block.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_toggle_selected_value, null)
        second_block.background = null
    }

    private fun selectSecondValue() {
        selectedValue = secondValue
        first_block.background = null
        second_block.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_toggle_selected_value, null)
    }
}
