// Stand-in for com.phelat:navigationresult (Fragment.navigateUp): navigates up and gives a result to the fragment that opened this one.
package com.phelat.navigationresult

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.navigateUp(requestCode: Int, result: Bundle) {
    (requireActivity() as FragmentResultActivity).navigateUpWithResult(requestCode, result)
}
