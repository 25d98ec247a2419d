/*
 * Shows a show's about text in a tab page. The HTML source is turned into styled text, trimmed,
 * given clickable links and wired so taps on those links work.
 */
package media.luminary.phone.luminary.screens.podcast.unified.tabs

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.sdp_about_text_holder.view.*

import media.luminary.phone.luminary.R
import media.luminary.utils.FormatUtils

class AboutShowViewHolder(view: View) : ShowDetailsTabViewHolder(view) {

    override fun bind(displayData: ShowDetailsTabDisplayData) {
        displayData as ShowDetailsTabDisplayData.AboutShowTabDisplayData
        // The target TextView is passed along with the HTML. trim() drops leading and trailing
        // whitespace before links are added.
        val sequence = FormatUtils.fromHtml(displayData.aboutText, itemView.show_description_text, false).trim()
        itemView.show_description_text.text = FormatUtils.linkifyHtml(sequence)
        // Without LinkMovementMethod, link spans are drawn but tapping them does nothing.
        itemView.show_description_text.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): AboutShowViewHolder {
            return AboutShowViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.sdp_about_text_holder, parent, false)
            )
        }
    }
}
