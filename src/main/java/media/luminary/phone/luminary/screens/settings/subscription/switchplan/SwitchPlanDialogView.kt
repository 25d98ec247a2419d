/*
 * Shows a bottom sheet where the user can move between monthly and annual plans or go to the
 * store's subscription page. The plans arrive as a navigation argument. Once the view exists,
 * bindViews fills the price labels and collects each plan type's SKU, then handleActions marks the
 * current plan and wires the clicks. Every action goes to the injected SwitchPlanDirector, and a
 * plan switch also dismisses the sheet.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseBottomSheetDialogFragment
import media.luminary.phone.luminary.screens.settings.subscription.ProductItemsDisplayData

class SwitchPlanDialogView : BaseBottomSheetDialogFragment() {

    /**
     * Set during onAttach, so nothing may read it before the fragment is attached.
     */
    @Inject
    lateinit var director: SwitchPlanDirector

    private val args: SwitchPlanDialogViewArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the director is filled before anything later in
        // the lifecycle reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.switch_plan_dialog_view,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(args.subscription)
    }

    private fun bindViews(productItemsDisplayData: ProductItemsDisplayData) {
        // Both SKUs start empty. A null list, or no entry of a given plan type, leaves that SKU
        // empty and its labels as inflated. Entries with any other planType are skipped, and a
        // repeated type overwrites the earlier one.
        var annualPlanSku = ""
        var monthlyPlanSku = ""

        productItemsDisplayData.productItemsDisplayData?.forEach {
            if (it.planType == "yearly") {
                annualPlanSku = it.sku
                requireView().findViewById<TextView>(R.id.annual_title).text = getString(R.string.annual_switch_text, it.displayPrice)
                requireView().findViewById<TextView>(R.id.annual_subtitle).text = getString(R.string.billed_annually)
            } else if (it.planType == "monthly") {
                monthlyPlanSku = it.sku
                requireView().findViewById<TextView>(R.id.monthly_title).text = getString(R.string.monthly_switch_text, it.displayPrice)
            }
        }

        handleActions(annualPlanSku, monthlyPlanSku, productItemsDisplayData.isAnnualSubscription)
    }

    private fun handleActions(annualPlanSku: String, monthlyPlanSku: String, isAnnualSubscription: Boolean) {

        // Exactly one check icon is shown, chosen by isAnnualSubscription.
        requireView().findViewById<ImageView>(R.id.annual_checked_icon).setVisible(isAnnualSubscription)
        requireView().findViewById<ImageView>(R.id.monthly_checked_icon).setVisible(!isAnnualSubscription)

        requireView().findViewById<TextView>(R.id.cancel_my_subscription).setOnClickListener {
            director.openGooglePlayStore()
        }

        requireView().findViewById<ConstraintLayout>(R.id.open_google_play_store).setOnClickListener {
            director.openGooglePlayStore()
        }

        // Only the option that changes the current plan gets a listener here; the other layout
        // gets none from this code.
        if (isAnnualSubscription) {
            requireView().findViewById<ConstraintLayout>(R.id.switch_to_monthly_plan).setOnClickListener {
                director.handleSwitchButtonClicked(annualPlanSku)
                // The sheet closes as soon as the request is handed on, without waiting for any
                // billing result.
                dismiss()
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.switch_to_annual_plan).setOnClickListener {
                director.handleSwitchButtonClicked(monthlyPlanSku)
                dismiss()
            }
        }
    }
}
