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
    // checkTest finishes before whoAmI reads the lesson's entries.
    withContext(Dispatchers.IO) { checkTest(repository, fragment.lsn_no) }
    val whereAmI = withContext(Dispatchers.IO) { whoAmI(repository, fragment.lsn_no) }
    // whereAmI needs at least two entries; it goes on only when entry 0 has status 2 and entry 1
    // has locked 1.
    when (whereAmI[0]?.status) { 2 -> {} else -> return }
    when (whereAmI[1]?.locked) { 1 -> {} else -> return }
    val id=whereAmI[1]!!.id
    // Unlocking comes before the local state is set from entry 1.
    withContext(Dispatchers.IO) { unlockItem(repository, id) }
    Log.i("MCend", "trying to instantiate local database")
    val provider = MyLocalRoom.getInstance(context)
    Log.i("MCend", "now updating the local state BLP")
    fragment.localStateUpdater.updateLocalState(
        provider.dao(),
        whereAmI[1]!!.bookId,
        whereAmI[1]!!.lessonId,
        whereAmI[1]!!.index
    )
}
