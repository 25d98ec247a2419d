/*
 * Collects written feedback about one podcast, sends it through RatingsViewModel and, on a true
 * result, opens a thanks screen. A Report tap logs an analytics click and then calls submit.
 * submit blocks further taps until the feedback LiveData emits, and it also records a thumbs-down
 * rating once the available ratings load. The thanks screen opens under request code 10003; when
 * its result comes back in onFragmentResult, this screen closes and passes that Boolean up under
 * 10002. The Report button's enabled state is reset on each text change in the field.
 */
package media.luminary.phone.luminary.screens.rating

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.phelat.navigationresult.navigateUp

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.BaseViewModelResult
import media.luminary.phone.luminary.utils.getNavigationResult
import media.luminary.phone.luminary.utils.putNavigationResult
import media.luminary.ratings.RatingCode
import media.luminary.ratings.getRating

import timber.log.Timber

class RatingReportFragment :
    BaseOfflineFullScreenFragment() {

    /**
     * Built from the fragment's arguments on first access; fromBundle throws if podcastUUID is
     * absent or null.
     */
    private val ratingReportFragmentArgs: RatingReportFragmentArgs by navArgs()
    /**
     * Scoped to this fragment through ViewModelProvider(this) and first created when submit runs.
     */
    private val ratingsViewModel: RatingsViewModel by lazy {
        ViewModelProvider(this).get(RatingsViewModel::class.java)
    }

    override fun layoutResourceId(): Int = R.layout.fragment_rating_report

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBackWhite()

        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_close_white_24dp)
        requireView().findViewById<Button>(R.id.report)?.setOnClickListener {

            val analyticsEventLogger = AnalyticsEventLogger()

            analyticsEventLogger.setParamButton(
                button = requireView().findViewById<Button>(R.id.report)
            )

            // Records the thanks page as the link target, although that screen opens only when the
            // feedback result is true.
            analyticsEventLogger.setParamButtonLink(
                screenNameRes = R.string.feedback_thankyou_page
            )

            analyticsEventLogger.log(
                eventType = AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                eventNameRes = R.string.analytics_button_click
            )

            submit()
        }

        requireView().findViewById<TextInputEditText>(R.id.ratingReportContentEt)?.imeOptions =
            EditorInfo.IME_ACTION_DONE
        // Only the sentence-capitalisation flag is set as the raw input type, alongside the Done
        // action set just above.
        requireView().findViewById<TextInputEditText>(R.id.ratingReportContentEt)?.setRawInputType(
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        )
        requireView().findViewById<TextInputEditText>(R.id.ratingReportContentEt)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Enables Report only when the text has a non-whitespace character: "  " trims to
                // empty and disables it, " ok " enables it, and a null s disables it because
                // TextUtils.isEmpty(null) is true.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<Button>(R.id.report)?.isEnabled =
                        !TextUtils.isEmpty(s?.trim())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
    }

    private fun submit() {
        // Blocks repeat taps while the request runs; the observer below makes the button clickable
        // again on every emission, whether it carries an error or a result.
        requireView().findViewById<Button>(R.id.report).isClickable = false

        // Observers this fragment left on the returned LiveData are removed first, so if a later
        // submit gets the same LiveData back, an older callback does not also run.
        ratingsViewModel.submitPodcastFeedback(
            ratingReportFragmentArgs.podcastUUID,
            requireView().findViewById<TextInputEditText>(R.id.ratingReportContentEt)?.text.toString()
        )
            .also { it.removeObservers(this) }
            .observe(this, Observer<BaseViewModelResult<Boolean>> { result ->
                requireView().findViewById<Button>(R.id.report)?.isClickable = true

                // An error is only logged; the user stays on this screen with the button clickable
                // again.
                result?.error?.let {
                    Timber.e("Submit podcast feedback error: $it")
                }

                result?.result?.let {
                    // A false or missing result leaves the screen as it is; only true moves on to
                    // the thanks page.
                    if (it) {
                        thanksReportScreen()
                    }
                }
            })

        // This runs once the available ratings have loaded (for the latest submit only), whatever the
        // feedback's outcome. It is skipped if they hold no thumbs_down entry. The completion callback
        // is ignored.
        ratingsViewModel.availableRatings.also { it.removeObservers(this) }.observe(this) { ratings ->
            ratings.getRating(RatingCode.thumbs_down)?.let {
                ratingsViewModel.setUserRatings(
                    ratingReportFragmentArgs.podcastUUID,
                    it,
                    emptyList()
                ) { _, _ ->
                }
            }
        }
    }

    private fun thanksReportScreen() {
        // 10003: request code of the thanks screen
        navigate(
            RatingReportFragmentDirections.actionRatingReportFragmentToRatingReportThanksFragment(),
            10003
        )
    }

    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        super.onFragmentResult(requestCode, bundle)

        // Other request codes get only the base handling above.
        if (requestCode == 10003) {
            // The thanks screen's done puts true, so rating is true on that path; a missing or
            // non-Boolean value would make this cast throw.
            val rating = bundle.getNavigationResult() as Boolean

            // 10002: request code of this report screen, handed back to the caller
            navigateUp(10002, Bundle().apply {
                putNavigationResult(rating)
            })
        }
    }
}
