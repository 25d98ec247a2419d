/*
 * Keeps one NavController and one Activity in nullable fields that callers set and clear. Both
 * getters throw IllegalStateException while their field is null, so a set call must come before
 * any get and after any remove.
 */
package media.luminary.phone.luminary.utils

import android.app.Activity
import androidx.navigation.NavController

/**
 * navController and activity are provided at runtime
 * and can be cleared again.
 * */
class NavControllerHolder {
    private var navController: NavController? = null
    /**
     * Fails fast instead of returning null, so callers never handle a missing controller
     * themselves.
     */
    fun get(): NavController {
        return navController ?: throw IllegalStateException("navController is not initialized")
    }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun removeNavController() {
        navController = null
    }

    private var activity: Activity? = null
    fun getActivity(): Activity {
        return activity ?: throw IllegalStateException("activity is not initialized")
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun removeActivity() {
        this.activity = null
    }

}
