/*
 * Loads an optional string resource from the dialog's window context, with a fallback id.
 */
package com.afollestad.materialdialogs.utils

import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

internal object Util {

  fun getString(
    materialDialog: MaterialDialog,
    @StringRes res: Int? = null,
    @StringRes fallback: Int? = null
  ): CharSequence? {
    // An explicit 0 for res skips fallback and yields null.
    val resId = res ?: fallback ?: 0
    return if (resId == 0) {
      null
    } else {
      materialDialog.windowContext.resources.getText(resId)
    }
  }
}
