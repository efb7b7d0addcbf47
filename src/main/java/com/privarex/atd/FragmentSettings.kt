package com.privarex.atd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.privarex.atd.database.MyRoom
import app.ui.binding.SettingsLayoutBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.data.BookLessonPart
import app.data.LocalStateUpdater
import app.data.SettingsData

class FragmentSettings : Fragment() {
    private val viewModel = LocalStateUpdater()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: SettingsLayoutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_settings,
                container,
                false
            )
        val bookNoPicker = binding.bookNoPicker
        val lessonNoPicker = binding.lessonNoPicker
        // These holders are shared by both picker listeners and the button, and each stays null
        // until it is first assigned.
        val list: Ref.ObjectRef<List<String>> = Ref.ObjectRef()
        val lessonNamesListState = Ref.ObjectRef<List<String>>()
        val bookNoListState = Ref.ObjectRef<String>()
        val lessonNoListState = Ref.ObjectRef<String>()
        // initialise the setting Data
        binding.settingsData =
            SettingsData(
                appVersionName = "v3.6",
            )

        // This throws if the fragment is not attached to a context.
        val myContext = context!!.applicationContext
        val db1 = MyRoom.getInstance(myContext).fbDao()

        lateinit var bookList: List<BookLessonPart>
        // loads the lessons, fills the number pickers and hooks up their listeners
        CoroutineScope(Dispatchers.Main + Job()).launch {
            bookList = db1.getAllBookNoAndLessonNo()
            // The lesson picker starts with book 1's lessons before the book picker has been
            // filled.
            updateLessonPicker(lessonNamesListState, lessonNoPicker, lessonNoListState, bookList, 1)

            // initialise the Book List
            val initialBookList: List<String> =
                viewModel.books.map { eachBook -> eachBook.bookNo.toString() }
            list.element = initialBookList

            // now initialize the book number picker
            bookNoPicker.minValue = 0
            // An empty book list makes this -1, and first() below throws NoSuchElementException.
            bookNoPicker.maxValue = initialBookList.size - 1
            bookNoPicker.displayedValues = initialBookList.map { it }.toTypedArray()
            bookNoListState.element = initialBookList.first()

            lessonNoPicker.value = 1

            // hook up the corresponding listeners with these events
            binding.bookNoPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                bookNoListState.element = viewModel.books[newVal].bookNo.toString()
                // Switching books replaces the lesson labels and resets the selected lesson to
                // that book's first lesson.
                updateLessonPicker(
                    lessonNamesListState,
                    lessonNoPicker,
                    lessonNoListState,
                    bookList,
                    bookNoListState.element!!.toInt()
                )
            }
            // newVal is an index into the current lesson labels, which are lesson numbers as text
            // and are parsed back with toInt on click.
            binding.lessonNoPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                lessonNoListState.element = lessonNamesListState.element?.get(newVal)
            }

            // the go button navigates with the selected book, lesson and element count
            binding.button.setOnClickListener {
                val bookNoSelectedArgs = BookLessonPart(
                     bookNoListState.element!!.toInt(),
                     lessonNoListState.element!!.toInt())
                var diff:Int=-1
                // This blocks the main thread until the lookup returns. first throws
                // NoSuchElementException when no entry matches the chosen book and lesson.
                runBlocking {
                    val newLessonNumbers= db1.ndDistinctLessonNoWithParts.first {
                            lessonN -> bookNoSelectedArgs.bookNo==lessonN.pkPart.bookNo &&
                            bookNoSelectedArgs.lessonNo==lessonN.pkPart.lessonNo
                    }
                    // This is one more than numDist, so a numDist of 4 gives 5.
                    diff=newLessonNumbers.numDist+1
                }
                val elsArgs = diff
                val b = Bundle()
                b.putInt("bookNoSelected",bookNoSelectedArgs.bookNo)
                b.putInt("lessonNoSelected",bookNoSelectedArgs.lessonNo)
                b.putInt("elsSelected",elsArgs)
                this@FragmentSettings.findNavController().navigate(
                    R.id.action_SettingsFragment_to_FirstFragment,
                    b
                )
            }

        }
        return binding.root
    }

    companion object {
        // fills the lesson picker with the lessons of the given book and selects the first one
        @JvmStatic
        fun updateLessonPicker(
            lessonNamesListState: Ref.ObjectRef<List<String>>,
            lessonNoPicker: NumberPicker,
            lessonNoListState: Ref.ObjectRef<String>,
            listWithAllLessonNoWithBookNo: List<BookLessonPart>,
            bookNo: Int
        ) {
            val listWithLessonNumbersInString =
                listWithAllLessonNoWithBookNo
                    .filter {
                        // Only the parts of the requested book are kept, in the order they appear
                        // in the list.
                        it.bookNo == bookNo
                    }
                    .map {
                        it.lessonNo.toString()
                    }

            // list of lessons in string form
            lessonNamesListState.element =
                listWithLessonNumbersInString.toList()
            // clear the old labels before the range of the number Picker changes
            lessonNoPicker.displayedValues = null
            // NumberPicker throws when the labels array is shorter than maxValue - minValue + 1,
            // so the labels are cleared before the range changes and are set again once the range
            // matches. Three lessons give a range of 0..2 with three labels.
            lessonNoPicker.maxValue = lessonNamesListState.element!!.size - 1
            lessonNoPicker.minValue = 0
            lessonNoPicker.displayedValues = lessonNamesListState.element!!.toTypedArray()
            // A book with no lessons makes the maximum -1, and this index then throws.
            lessonNoListState.element = lessonNamesListState.element!![0]
        }
    }
}
