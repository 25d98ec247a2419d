/*
 * A large variant of DownloadButton that differs only in returning another layout resource from
 * layoutResource().
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import media.luminary.phone.luminary.R

class DownloadButtonLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DownloadButton(context, attrs) {
    override fun layoutResource(): Int {
        return R.layout.view_download_button_large
    }
}
