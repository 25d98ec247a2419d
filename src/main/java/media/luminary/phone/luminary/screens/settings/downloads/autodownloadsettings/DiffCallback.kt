package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import androidx.recyclerview.widget.DiffUtil

/**
 * A row stands for one show, told apart by its title; equal data needs no rebind.
 */
class DiffCallback : DiffUtil.ItemCallback<AutoDownloadShowDisplayData>() {

    override fun areItemsTheSame(oldItem: AutoDownloadShowDisplayData, newItem: AutoDownloadShowDisplayData): Boolean =
        oldItem.showTitle == newItem.showTitle

    override fun areContentsTheSame(oldItem: AutoDownloadShowDisplayData, newItem: AutoDownloadShowDisplayData): Boolean =
        oldItem == newItem
}
