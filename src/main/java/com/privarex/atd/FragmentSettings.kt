/*
 * Builds the settings screen from a data-bound layout and hands its two number pickers, the
 * binding and a set of Ref.ObjectRef boxes to loadBooks, which runs in a main-thread coroutine
 * after the view has been returned. The boxes are mutable holders shared by this fragment,
 * loadBooks and updateLessonPicker, so the book list, the lesson labels and the selected lesson
 * persist across their calls. updateLessonPicker rebuilds the lesson picker for a single book, so
 * it has to run again each time the chosen book changes.
 */
package com.privarex.atd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.privarex.atd.database.MyRoom
import app.ui.binding.SettingsLayoutBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.data.BookLessonPart
import app.data.LocalStateUpdater
import app.data.SettingsData
import app.data.loadBooks

class FragmentSettings : Fragment() {
    val viewModel = LocalStateUpdater()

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
        // Each Ref.ObjectRef starts empty and is filled later by loadBooks or updateLessonPicker,
        // so its element stays null until the coroutine has run.
        val list: Ref.ObjectRef<List<String>> = Ref.ObjectRef()
        val lessonNamesListState = Ref.ObjectRef<List<String>>()
        val bookNoListState = Ref.ObjectRef<String>()
        val lessonNoListState = Ref.ObjectRef<String>()
        // initialise the setting Data
        binding.setViewModel(SettingsData("v3.6"))

        // The application context, not the fragment itself, is what gets passed on to the database
        // provider and to loadBooks.
        val myContext = context!!.applicationContext
        val repository = MyRoom.provider.getInstance(myContext).dao()

        val bookList = Ref.ObjectRef<List<BookLessonPart>>()
        // loads the lessons, fills the number pickers and hooks up their listeners and the submit button
        CoroutineScope(Dispatchers.Main + Job()).launch {
            loadBooks(bookList, repository, list, bookNoPicker, bookNoListState, lessonNoPicker,
                lessonNamesListState, lessonNoListState, this@FragmentSettings, myContext, binding)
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
            // For example, entries with book and lesson (1,1), (1,2) and (2,1) give the labels "1"
            // and "2" when bookNo is 1.
            val listWithLessonNumbersInString =
                listWithAllLessonNoWithBookNo
                    .filter {
                        it.book == bookNo
                    }
                    .map {
                        it.lesson.toString()
                    }

            // list of lessons in string form
            lessonNamesListState.element =
                listWithLessonNumbersInString.toList()
            // clear the old labels before the range of the number Picker changes
            lessonNoPicker.displayedValues = null
            // Picker positions are list indexes, so two labels give the range 0 to 1; at least one
            // lesson must match bookNo, because the first label is read at the end.
            lessonNoPicker.maxValue = lessonNamesListState.element!!.size - 1
            lessonNoPicker.minValue = 0
            lessonNoPicker.displayedValues = lessonNamesListState.element!!.toTypedArray()
            lessonNoPicker.value = 0
            lessonNoListState.element = lessonNamesListState.element!![0]
        }
    }
}
