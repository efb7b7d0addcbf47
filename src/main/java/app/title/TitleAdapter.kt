/*
 * Shows WhereAreAll items as cards in a RecyclerView and narrows them by search text. Each row
 * gets its item, two click handlers and lock icons through data binding. Filtering always reads
 * fullList, which must be set first. Filter runs performFiltering off the main thread and
 * publishResults on it, where the matches go back to the ListAdapter.
 */
package app.title

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.WhereAreAll
import app.card.CardClickHandler
import app.ui.binding.TestCardLayoutBinding
import com.privarex.atd.R

//Custom adapter to control behaviour of elements in list
class TitleAdapter(
        private val conceptClickListener: CardClickHandler,
        private val testClickListener: CardClickHandler
) : ListAdapter<WhereAreAll, TitleAdapter.TitleViewHolder>(TitleDiffCallback()), Filterable {

    /**
     * Unfiltered source for every search; reading it before it is assigned throws.
     */
    lateinit var fullList: List<WhereAreAll>

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        // Row title is the part label and the concept name joined by a space.
        holder.binding.conceptTitle.text =
                "${getItem(position).bookLessonPart} ${getItem(position).concept_name}"
        holder.binding.viewModel = getItem(position)
        // The test handler binds as firstListener and the concept handler as secondListener.
        holder.binding.firstListener = testClickListener
        holder.binding.secondListener = conceptClickListener

        // Lock codes map 0 to ready, 1 to locked and 2 to done; any other value leaves the icon
        // the recycled row already had.
        when (getItem(position).conceptLock) {
            0 -> holder.binding.imgConcept.setImageResource(R.drawable.ic_ready)
            1 -> holder.binding.imgConcept.setImageResource(R.drawable.ic_lock)
            2 -> holder.binding.imgConcept.setImageResource(R.drawable.ic_check)
        }

        when (getItem(position).testLock) {
            0 -> holder.binding.imgTest.setImageResource(R.drawable.ic_ready)
            1 -> holder.binding.imgTest.setImageResource(R.drawable.ic_lock)
            2 -> holder.binding.imgTest.setImageResource(R.drawable.ic_check)
        }

        // Applies the bindings now so the row shows this item before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
            TitleViewHolder.from(parent)


    class TitleViewHolder constructor(val binding: TestCardLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: TestCardLayoutBinding = DataBindingUtil.inflate(
                        layoutInflater, R.layout.title_recyc_list, parent, false)
                return TitleViewHolder(binding)
            }
        }
    }

    override fun getFilter(): Filter = TitleFilter()

    private inner class TitleFilter : Filter() {

        private lateinit var filteredList: List<WhereAreAll>

        override fun performFiltering(constraint: CharSequence?): FilterResults {


            val charSearch = constraint.toString()
            // An empty query restores the whole list.
            filteredList = if (charSearch.isEmpty()) {
                fullList
            } else {
                val resultList = ArrayList<WhereAreAll>()

                for (i in fullList) {
                    // These casts throw if either field is not a String.
                    val conceptTitle = i.bookLessonPart as (String)
                    val conceptName = i.concept_name as (String)
                    // Missing keywords count as empty text, so they never match a non-empty query.
                    val keywords = i.keywords ?: ""

                    // Case-insensitive substring match on any of the three fields: the query
                    // "frac" keeps an item named "Fractions".
                    if (conceptTitle.contains(charSearch, true) || conceptName.contains(charSearch, true) || keywords.contains(charSearch, true)) {
                        resultList.add(i)
                    }
                }
                resultList
            }

            return FilterResults().apply {
                values = filteredList
            }


        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the shown list with the matches; notifyDataSetChanged then redraws every
            // row.
            submitList(results?.values as List<WhereAreAll>)
            notifyDataSetChanged()
        }
    }


}
