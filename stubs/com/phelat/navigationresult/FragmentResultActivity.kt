// Stand-in for com.phelat:navigationresult (FragmentResultActivity): carries a fragment result back through the activity's nav host.
package com.phelat.navigationresult

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation

abstract class FragmentResultActivity : AppCompatActivity() {

    /** Request code -> the fragment that navigated with it and waits for its result. */
    private val requesters = mutableMapOf<Int, BundleFragment>()

    abstract fun getNavHostFragmentId(): Int

    internal fun rememberRequest(requestCode: Int, requester: BundleFragment) {
        requesters[requestCode] = requester
    }

    internal fun forgetRequests(requester: BundleFragment) {
        requesters.values.removeAll { it === requester }
    }

    /** Leaves the current destination and hands [result] to the fragment that asked with [requestCode]. */
    internal fun navigateUpWithResult(requestCode: Int, result: Bundle) {
        Navigation.findNavController(this, getNavHostFragmentId()).navigateUp()
        requesters.remove(requestCode)?.receiveFragmentResult(requestCode, result)
    }
}
