package app.title

import androidx.recyclerview.widget.DiffUtil
import app.data.WhereAreAll

// Rows are the same part when their ids match, and unchanged when every field, locks included, is equal.
class TitleDiffCallback : DiffUtil.ItemCallback<WhereAreAll>() {
    override fun areItemsTheSame(oldItem: WhereAreAll, newItem: WhereAreAll) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WhereAreAll, newItem: WhereAreAll) = oldItem == newItem
}
