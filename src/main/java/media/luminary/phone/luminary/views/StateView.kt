/*
 * A FrameLayout that switches between three states: its own content children, a progress bar, or
 * an "empty" panel with a title, text, image and button. The constructors inflate the state_view
 * layout into the view, apply the XML attributes to the empty panel, then start in CONTENT.
 * setState toggles visibility, and the public setters fill the empty panel fluently. Saving and
 * restoring instance state keeps the panel's texts, image and current state across recreation.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import media.luminary.phone.luminary.R

/**
 * View displaying loading, content and empty state
 * Can display loading state, content or empty state with custom text, button text and image
 */
class StateView : FrameLayout {
  /**
   * Looked up lazily, so the first access must come after init has inflated state_view.
   */
  private val loadingStateView: ProgressBar by lazy { findViewById<ProgressBar>(R.id.sv_loading_content) }
  private val emptyStateViewContent: ViewGroup by lazy { findViewById<ViewGroup>(R.id.sv_empty_content_root) }
  private val emptyImage: ImageView by lazy { emptyStateViewContent.findViewById<ImageView>(R.id.emptyListImageView) }
  private val emptyListTitle: TextView by lazy { emptyStateViewContent.findViewById<TextView>(R.id.emptyListTitle) }
  private val emptyText: TextView by lazy { emptyStateViewContent.findViewById<TextView>(R.id.emptyListTv) }
  private val emptyButton: Button by lazy { emptyStateViewContent.findViewById<Button>(R.id.emptyListBt) }
  /**
   * Null until the first setState; init sets it, so it is normally non-null after construction.
   */
  private var currentState: State? = null

  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    init(context, attrs)
  }

  /**
   * The layout must be inflated before bindViews, because bindViews reads the lazily found child
   * views.
   */
  private fun init(context: Context, attrs: AttributeSet?) {
    View.inflate(context, R.layout.state_view, this)
    bindViews(attrs)
    setState(State.CONTENT)
  }

  /**
   * A value of -1 means "no image" and leaves the current one in place. The id is also kept in the
   * tag so onSaveInstanceState can read it back.
   */
  private fun setImageResource(imageResource: Int): StateView {
    if (imageResource != -1) {
      emptyImage.setImageResource(imageResource)
      emptyImage.tag = imageResource
    }
    return this
  }

  fun setHeadlineText(@StringRes headerText: Int): StateView {
    return setHeadlineText(context.resources.getText(headerText))
  }

  /**
   * Writes to emptyText, not emptyListTitle. A null or empty text hides the view, so no blank gap
   * is left.
   */
  private fun setHeadlineText(headerText: CharSequence?): StateView {
    if (headerText == null || headerText.isEmpty()) {
      emptyText.visibility = View.GONE
    } else {
      emptyText.visibility = View.VISIBLE
    }
    emptyText.text = headerText
    return this
  }

  fun setButtonText(@StringRes buttonText: Int): StateView {
    return setButtonText(context.resources.getText(buttonText))
  }

  /**
   * TextUtils.isEmpty treats null as empty, so a missing text hides the button.
   */
  private fun setButtonText(buttonText: CharSequence?): StateView {
    if (TextUtils.isEmpty(buttonText)) {
      emptyButton.visibility = View.GONE
    } else {
      emptyButton.visibility = View.VISIBLE
    }
    emptyButton.text = buttonText
    return this
  }

  fun setButtonListener(buttonListener: (View) -> Unit): StateView {
    emptyButton.setOnClickListener(buttonListener)
    return this
  }

  /**
   * Each click emits the button itself. Subscribing installs a click listener on the same button,
   * so this and setButtonListener replace each other.
   */
  fun buttonClicks(): Observable<Button> {
    return emptyButton.clicks().map { emptyButton }
  }

  /**
   * The state last applied; assigning it applies the new state as setState does.
   */
  var state: State
    get() = currentState ?: State.CONTENT
    /**
     * Renamed on the JVM because the default setter name, setState, would clash with the
     * setState(State) function below.
     */
    @JvmName("applyState") set(value) = setState(value)

  /**
   * Each branch sets all three groups, so the result does not depend on the previous state.
   */
  fun setState(state: State) {
    currentState = state
    when (state) {
      State.CONTENT -> {
        setContentVisibility(View.VISIBLE)
        loadingStateView.visibility = View.GONE
        emptyStateViewContent.visibility = View.GONE
      }

      State.LOADING -> {
        setContentVisibility(View.GONE)
        loadingStateView.visibility = View.VISIBLE
        emptyStateViewContent.visibility = View.GONE
      }

      State.EMPTY -> {
        setContentVisibility(View.GONE)
        loadingStateView.visibility = View.GONE
        emptyStateViewContent.visibility = View.VISIBLE
      }
    }
  }

  private fun setContentVisibility(visibility: Int) {
    children.filterNot {
      it.id == loadingStateView.id
            && it.id == emptyStateViewContent.id
    }.forEach { it.visibility = visibility }
  }

  /**
   * Texts are stored as plain Strings, so any styling spans are lost. The image entry is null when
   * no image id was ever recorded in the tag.
   */
  override fun onSaveInstanceState(): Parcelable? {
    return bundleOf(
        Pair(INSTANCE_STATE, super.onSaveInstanceState()),
        Pair(HEADLINE_TEXT, emptyText.text.toString()),
        Pair(BUTTON_TEXT, emptyButton.text.toString()),
        Pair(IMAGE_RESOURCE, emptyImage.tag as? Int),
        Pair(STATE, currentState)
    )
  }

  /**
   * The view's own fields are restored from the Bundle. The nested framework state is then
   * unwrapped and passed to super.
   */
  override fun onRestoreInstanceState(savedState: Parcelable?) {
    var parcelable = savedState
    if (parcelable is Bundle) {
      parcelable.apply {
        setHeadlineText(getString(HEADLINE_TEXT))
        setButtonText(getString(BUTTON_TEXT))
        // A missing or null image entry yields -1, which setImageResource ignores.
        setImageResource(getInt(IMAGE_RESOURCE, -1))
        setState(getSerializable(STATE) as State)
        parcelable = getParcelable(INSTANCE_STATE)
      }
    }
    super.onRestoreInstanceState(parcelable)
  }

  /**
   * A resource id of -1 marks an unset attribute. The button text is set directly here, so its
   * visibility is not changed the way setButtonText would change it.
   */
  private fun bindViews(attrs: AttributeSet?) {

    context.obtainStyledAttributes(attrs, R.styleable.StateView).apply {

      // Button text resource
      val buttonTextResource = getResourceId(R.styleable.StateView_button_text, -1)
      if (buttonTextResource != -1) {
        emptyButton.setText(buttonTextResource)
      }

      // Headline text resource
      val headlineTextResource = getResourceId(R.styleable.StateView_headline_text, -1)
      if (headlineTextResource != -1)
        emptyText.setText(headlineTextResource)

      // Empty state list header
      val headerResource = getResourceId(R.styleable.StateView_list_header, -1)
      if (headerResource != -1)
        emptyListTitle.setText(headerResource)

      val imageResource = getResourceId(R.styleable.StateView_image_resource, -1)
      if (imageResource != -1) {
        emptyImage.setImageResource(imageResource)
        emptyImage.tag = imageResource
      }

      // Releases the TypedArray after use.
      recycle()
    }
  }


  enum class State {
    LOADING, CONTENT, EMPTY
  }

  /**
   * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
   */
  companion object {
    private const val INSTANCE_STATE = "instanceState"
    private const val HEADLINE_TEXT = "headlineText"
    private const val BUTTON_TEXT = "buttonText"
    private const val IMAGE_RESOURCE = "imageResource"
    private const val STATE = "state"
  }
}
