/*
 * Runs repository continuation blocks on the IO dispatcher in order: a test check, a position
 * lookup and then an unlock of the second entry's id. It finally copies that entry's book, lesson
 * and part into local state through the fragment's updater.
 */
package app.data

import android.content.Context
import android.util.Log
import com.privarex.atd.MCendFragment
import com.privarex.atd.local_database.MyLocalRoom
import app.data2.FbDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProgress(fragment: MCendFragment,
                               repository: FbDao, context: Context) {
    withContext(Dispatchers.IO, CheckTestContinuation(repository, fragment.lsn_no, null).block())
    val whereAmI = withContext(Dispatchers.IO, WhoAmIContinuation(repository, fragment.lsn_no, null).block())
    // whereAmI needs at least two entries; it goes on only when entry 0 has test lock 2 and entry 1
    // has test lock 1.
    when (whereAmI[0]?.testLock) { 2 -> {} else -> return }
    when (whereAmI[1]?.testLock) { 1 -> {} else -> return }
    // This !! and the later ones cannot fail here, because the match above already required a
    // non-null entry 1.
    val id=whereAmI[1]!!.id
    withContext(Dispatchers.IO, UnlockItemContinuation(repository, id, null).block())
    Log.i("MCend", "trying to instantiate local database")
    val provider = MyLocalRoom.provider.getInstance(context)
    Log.i("MCend", "now updating the local state BLP")
    fragment.localStateUpdater.updateLocalState(
        provider.dao(),
        whereAmI[1]!!.book,
        whereAmI[1]!!.lesson,
        whereAmI[1]!!.part
    )
}
