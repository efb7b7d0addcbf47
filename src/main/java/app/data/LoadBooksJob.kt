/*
 * Fills the settings screen's book and lesson pickers from the repository's book/lesson/part rows,
 * then attaches the picker and submit listeners. The same Ref holders are passed to
 * BookPickerListener, LessonPickerListener and SubmitClickListener, so every listener works on one
 * shared selection rather than on copies. Listeners are attached only after the pickers hold
 * values, and not at all when there are no books.
 */
package app.data

import android.content.Context
import android.util.Log
import android.widget.NumberPicker
import app.ui.binding.SettingsLayoutBinding
import com.privarex.atd.FragmentSettings
import app.data2.FbDao
import kotlin.jvm.internal.Ref

suspend fun loadBooks(allBLP: Ref.ObjectRef<List<BookLessonPart>>,
                      repository: FbDao, books: Ref.ObjectRef<List<String>>,
                      bookPicker: NumberPicker,
                      bookToSubmit: Ref.ObjectRef<String>,
                      lessonPicker: NumberPicker,
                      lessonNames: Ref.ObjectRef<List<String>>,
                      lessonToSubmit: Ref.ObjectRef<String>,
                      settingsFragment: FragmentSettings, context: Context,
                      binding: SettingsLayoutBinding) {
    allBLP.element = repository.loadAll()
    Log.i("FragmentSettings", "WhereAmI list=" + allBLP.element)
    Log.i("FragmentSettings", "invoking on completion")
    // Each row's book becomes a string, and duplicates are dropped in first-seen order; for
    // example, rows for books 3, 3, 5 give ["3", "5"].
    books.element = allBLP.element!!.map{it.book.toString()}.distinct()
    val bookList = books.element!!
    // With an empty list there is nothing to pick, so the pickers and the button are left as they are.
    if (bookList.isEmpty()) return
    bookPicker.displayedValues = bookList.toTypedArray()
    bookPicker.minValue = 0
    // The picker range is 0..size-1, so picker value i shows bookList[i]; two books give the range
    // 0..1.
    bookPicker.maxValue = bookList.size - 1
    bookToSubmit.element = bookList[0]
    FragmentSettings.updateLessonPicker(lessonNames, lessonPicker, lessonToSubmit, allBLP.element!!,
        bookToSubmit.element!!.toInt())

    bookPicker.setOnValueChangedListener(
        BookPickerListener(
            allBLP,
            books,
            bookToSubmit,
            lessonNames,
            lessonPicker,
            lessonToSubmit
        )
    )
    lessonPicker.setOnValueChangedListener(LessonPickerListener(lessonToSubmit, lessonNames))
    binding.submitButton.setOnClickListener(
        SubmitClickListener(settingsFragment, repository, bookToSubmit, lessonToSubmit, context)
    )
}
