/*
 * Shows a full-screen rating step for one podcast: the navigation arguments give the rating code
 * and podcast id, answer chips come from the view model, and any answers the user saved before are
 * pre-checked. Submitting sends the checked answers, and skipping sends an empty list. Both go
 * through the view model, and on success the screen closes and returns the rating code to its
 * caller. The report link opens a report screen, and when that returns, this screen closes with
 * the same result. The bottom navigation is hidden while the screen is shown and restored in
 * onDestroy.
 */
package media.luminary.phone.luminary.screens.rating

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexboxLayout
import com.phelat.navigationresult.navigateUp
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.client.model.RatingAnswer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.utils.addChip
import media.luminary.phone.luminary.utils.getCheckedChips
import media.luminary.phone.luminary.utils.putNavigationResult
import media.luminary.phone.luminary.views.StateView
import media.luminary.ratings.RatingCode
import media.luminary.ratings.getRating
import media.luminary.ratings.getRatingAnswers
import timber.log.Timber

class RatingFragment : BaseOfflineFullScreenFragment() {

    /**
     * Supplies ratingCode and podcastUUID, which every load, submit and result below reads.
     */
    private val ratingFragmentArgs by navArgs<RatingFragmentArgs>()
    /**
     * Lazy, so the fragment-scoped view model is first fetched on first use.
     */
    private val ratingsViewModel by lazy { ViewModelProvider(this).get(RatingsViewModel::class.java) }

    override fun layoutResourceId() = R.layout.fragment_rating

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBackWhite()
        setToolbarMenu(R.menu.rating_menu)
        showBottomNavigation(false)
        // thumbs_up hides the report link and uses the "like" subtitle; any other code shows the
        // link and the "didn't like" subtitle.
        if (ratingFragmentArgs.ratingCode == RatingCode.thumbs_up) {
            requireView().findViewById<TextView>(R.id.subtitle).setText(getString(R.string.more_about_like))
            requireView().findViewById<TextView>(R.id.reportContent).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.subtitle).setText(getString(R.string.more_about_didnt_like))
            requireView().findViewById<TextView>(R.id.reportContent).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.reportContent).setOnClickListener {
            AnalyticsEventLogger().apply {
                setParamButton(requireView().findViewById<TextView>(R.id.reportContent))
                setParamButtonLink(R.string.feedback_page)
                log(EventType.OTHER.eventType, R.string.analytics_button_click)
            }
            reportScreen()
        }
        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            AnalyticsEventLogger().apply {
                setParamButton(requireView().findViewById<Button>(R.id.submitButton))
                log(EventType.OTHER.eventType, R.string.analytics_button_click)
            }
            // Sends the chips checked at the moment of the click, read fresh through
            // userSelectedAnswers.
            submit(userSelectedAnswers)
        }
        loadData()
    }

    override fun onDestroy() {
        showBottomNavigation(true)
        super.onDestroy()
    }

    /**
     * Returns true for every item. Only the skip item acts, and it submits no answers.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.ratingSkip) {
            AnalyticsEventLogger().apply {
                setParamButton(item)
                setParamButtonLink(R.string.sdp)
                log(EventType.OTHER.eventType, R.string.analytics_button_click)
            }
            submit(emptyList())
        }
        return true
    }

    private fun loadData() {
        requireView().findViewById<StateView>(R.id.contentTagsStateView).setState(StateView.State.LOADING)
        // The observer is registered only after the user's saved rating arrives, so the chips can
        // be pre-checked from it. The observer is tied to the fragment's lifecycle.
        ratingsViewModel.loadUserRating(ratingFragmentArgs.podcastUUID) { userRatings, error ->
            ratingsViewModel.availableRatings.observe(this) { data ->
                requireView().findViewById<StateView>(R.id.contentTagsStateView).setState(StateView.State.CONTENT)
                // Passes the answers for the current rating code, plus the saved answers, which
                // are null when nothing was saved.
                showAvailableAnswers(data.getRatingAnswers(ratingFragmentArgs.ratingCode), userRatings?.ratings?.ratingAnswers)
            }
        }
    }

    private fun submit(selected: List<RatingAnswer>) {
        // Returns silently if the available ratings have not loaded yet or none matches the rating
        // code, so nothing is sent.
        val availableRatings = ratingsViewModel.availableRatings.value ?: return
        val selectedRating = availableRatings.getRating(ratingFragmentArgs.ratingCode) ?: return
        // An error is only logged; the screen closes only when a non-null result comes back.
        ratingsViewModel.setUserRatings(ratingFragmentArgs.podcastUUID, selectedRating, selected) { res, error ->
            if (error != null) {
                Timber.e("Rating error: $error")
            }
            if (res != null) {
                ratingSubmitted()
            }
        }
    }

    private fun ratingSubmitted() {
        val result = Bundle()
        // The result carries the string form of the rating code for the caller to read.
        result.putNavigationResult(ratingFragmentArgs.ratingCode.toString())
        navigateUp(REQUEST_CODE_RATING, result)
    }

    private fun reportScreen() {
        navigate(RatingFragmentDirections.actionRatingFragmentToRatingReportFragment(ratingFragmentArgs.podcastUUID), REQUEST_CODE_REPORT)
    }

    override fun onFragmentResult(requestCode: Int, result: Bundle) {
        super.onFragmentResult(requestCode, result)
        // A finished report closes this screen as well, with the same result a submit gives,
        // without sending any answers.
        if (requestCode == REQUEST_CODE_REPORT) {
            val bundle = Bundle()
            bundle.putNavigationResult(ratingFragmentArgs.ratingCode.toString())
            navigateUp(REQUEST_CODE_RATING, bundle)
        }
    }

    /**
     * One listener is shared by all chips. After each toggle, submit is enabled only while at
     * least one chip stays checked.
     */
    private val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        AnalyticsEventLogger().apply {
            setParamButton(buttonView as TextView)
            log(EventType.OTHER.eventType, R.string.analytics_button_click)
        }
        requireView().findViewById<Button>(R.id.submitButton)?.isEnabled = userSelectedAnswers.isNotEmpty()
    }

    private fun showAvailableAnswers(data: List<RatingAnswer>, selectedAnswers: List<RatingAnswer>?) =
        data.forEach { answer ->
            requireView().findViewById<FlexboxLayout>(R.id.contentTagsLayout).addChip(answer.title.orEmpty(), answer).apply {
                // The listener is set before isChecked, so pre-checking a chip also logs a click
                // and updates the submit button.
                setOnCheckedChangeListener(listener)
                // Checked when any saved answer has the same code: saved codes [A, C] check the
                // chips for A and C only. A null list leaves all chips unchecked.
                isChecked = selectedAnswers?.firstOrNull { it.code == answer.code } != null
            }
        }

    /**
     * Recomputed on every read from the chips checked now. Chips whose tag is not a RatingAnswer
     * are dropped.
     */
    private val userSelectedAnswers: List<RatingAnswer>
        get() = requireView().findViewById<FlexboxLayout>(R.id.contentTagsLayout).getCheckedChips()
            .mapNotNull { it.tag as? RatingAnswer }
            .toList()

    companion object {
        // Request code passed back to the screen that opened the rating
        private const val REQUEST_CODE_RATING = 10000
        // Request code of the report screen opened from here
        private const val REQUEST_CODE_REPORT = 10002
    }
}
