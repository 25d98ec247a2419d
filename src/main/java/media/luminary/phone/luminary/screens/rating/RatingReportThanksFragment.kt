/*
 * Shows the thank-you screen after feedback is sent and hands the report screen a true result when
 * it closes. The Done button and the toolbar's close icon both call done. done navigates up under
 * request code 10003, the code RatingReportFragment checks in onFragmentResult. Only the Done path
 * logs an analytics click.
 */
package media.luminary.phone.luminary.screens.rating

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.utils.putNavigationResult
import com.phelat.navigationresult.navigateUp

class RatingReportThanksFragment : BaseOfflineFullScreenFragment() {

    override fun layoutResourceId(): Int = R.layout.fragment_rating_report_thanks

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBackWhite()

        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_close_white_24dp)
        requireView().findViewById<Button>(R.id.done).setOnClickListener {

            val analyticsEventLogger = AnalyticsEventLogger()

            analyticsEventLogger.setParamButton(
                button = requireView().findViewById(R.id.done)
            )
            analyticsEventLogger.log(
                eventType = AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                eventNameRes = R.string.analytics_button_click
            )

            done()
        }
    }

    /**
     * Routes the close icon through done instead of the base handling, so closing reports the same
     * true result as Done.
     */
    override fun onNavigationClick() {
        done()
    }

    private fun done() {
        // 10003: request code under which the report screen opened this one
        navigateUp(10003, Bundle().apply {
            // Always true; RatingReportFragment casts it to Boolean and forwards it.
            putNavigationResult(true)
        })
    }
}
