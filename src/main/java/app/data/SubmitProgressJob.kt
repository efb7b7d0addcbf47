/*
 * Resets stored progress to the chosen book and lesson. It counts that lesson's items, builds a
 * MyLocalData from them, hands it to the repository's user locks and mirrors its book, lesson and
 * part into the local Room store through the settings fragment's view model.
 */
package app.data

import android.content.Context
import com.privarex.atd.FragmentSettings
import com.privarex.atd.local_database.MyLocalData
import com.privarex.atd.local_database.MyLocalRoom
import app.data2.FbDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitProgress(repository: FbDao,
                           bookToSubmit: Ref.ObjectRef<String>,
                           lessonToSubmit: Ref.ObjectRef<String>,
                           settingsFragment: FragmentSettings,
                           context: Context) {
    // Both selections must be numeric strings; otherwise toInt throws before anything is deleted.
    val book = bookToSubmit.element!!.toInt()
    val lesson = lessonToSubmit.element!!.toInt()
    // The count is read before deleteAll below, so it reflects the data still stored.
    val noCaptionsCount = repository.countItems(book, lesson)
    val newState = MyLocalData(0, 0, bookToSubmit.element!!.toInt(), lessonToSubmit.element!!.toInt(), noCaptionsCount)
    // The repository is cleared before userLocks gets newState, and the local store is then set to
    // the same book, lesson and first part.
    repository.deleteAll()
    withContext(Dispatchers.IO, UserLocksContinuation(repository, newState, null).block())

    val provider = MyLocalRoom.provider.getInstance(context)
    settingsFragment.viewModel.apply {
        updateLocalState(provider.dao(), newState.book, newState.lesson, newState.part)
    }
}
