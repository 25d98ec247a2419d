/*
 * Shows the paged auto-download rows by inflating one layout per row and handing each item to its
 * view holder. A holder's subscriptions are cleared when its row is recycled.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import media.luminary.phone.luminary.R

class AutoDownloadsUserShowsAdapter : PagedListAdapter<AutoDownloadShowDisplayData, UserLibraryShowViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserLibraryShowViewHolder {
        return UserLibraryShowViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_auto_download_setting,
                parent,
                false
            )
        )
    }

    override fun onViewRecycled(holder: UserLibraryShowViewHolder) {
        holder.disposable.clear()
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: UserLibraryShowViewHolder, position: Int) {
        // getItem gives null for placeholders not yet loaded, so those rows are left unbound.
        getItem(position)?.let { holder.bind(it) }
    }
}
