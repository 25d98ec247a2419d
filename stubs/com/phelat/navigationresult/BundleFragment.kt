// Stand-in for com.phelat:navigationresult (BundleFragment): a fragment that navigates for a result and gets it in onFragmentResult.
package com.phelat.navigationresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

open class BundleFragment : Fragment() {

    /** Results that came back while this fragment was not resumed (its view not yet rebuilt). */
    private val pendingResults = mutableListOf<Pair<Int, Bundle>>()

    /** Called with the result that the destination opened by [navigate] gave to navigateUp. */
    open fun onFragmentResult(requestCode: Int, bundle: Bundle) {
    }

    fun navigate(directions: NavDirections, requestCode: Int) {
        (requireActivity() as FragmentResultActivity).rememberRequest(requestCode, this)
        NavHostFragment.findNavController(this).navigate(directions)
    }

    internal fun receiveFragmentResult(requestCode: Int, bundle: Bundle) {
        if (isResumed) {
            onFragmentResult(requestCode, bundle)
        } else {
            pendingResults.add(requestCode to bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        while (pendingResults.isNotEmpty()) {
            val (requestCode, bundle) = pendingResults.removeAt(0)
            onFragmentResult(requestCode, bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? FragmentResultActivity)?.forgetRequests(this)
    }
}
