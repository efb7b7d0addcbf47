package app.concept

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.data.UnlockItemContinuation
import app.data.WhoAmIContinuation
import app.data.block
import app.data2.FbDao
import com.privarex.atd.conceptFragment.ConceptFragment
import com.privarex.atd.local_database.MyLocalRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackClickListener(private val fragment: ConceptFragment, 
                        private val dataSource: FbDao,
                        private val context: Context): View.OnClickListener {



    override fun onClick(v: View?) {
                // The coroutine is only started here, so the back press below runs at once without
                // waiting for the lookup or unlock.
                CoroutineScope(Dispatchers.Main + Job()).launch {
                    withContext(Dispatchers.IO) {
                        // This part's concept is marked done before the lock lookup starts.
                        dataSource.updateItem(fragment.lsn_no.book, fragment.lsn_no.lesson, fragment.lsn_no.part)
                    }

                    // this will build ArrayList<WhereAreAll>
                    val lessonLock = withContext(Dispatchers.IO, WhoAmIContinuation(dataSource, fragment.lsn_no, null).block())

                    // [0] must be marked 2 and [1] marked 1 before anything is unlocked
                    if(lessonLock[0]?.testLock == 2) {

                        // Any value other than 1 in [1] ends the coroutine with nothing unlocked
                        // and nothing stored locally.
                        if (lessonLock[1]?.testLock != 1) {
                            return@launch
                        }


                        // unlock the next item
                        // Only [1] is unlocked, by its id; [0] is left as it is.
                        withContext(Dispatchers.IO, UnlockItemContinuation(dataSource, lessonLock[1]!!.id, null).block())

                        // This and the local update below run on the main dispatcher, only after
                        // the unlock has finished.
                        Log.i("ConceptFragment", "trying to instantiate local database")

                        // store the book, lesson and part markers in the local database
                        fragment.holder.updateLocalState(
                            MyLocalRoom.provider.getInstance(context).dao(),
                            lessonLock[1]!!.book,
                            lessonLock[1]!!.lesson,
                            lessonLock[1]!!.part
                        )

                    }

                } // end of job

                (this.fragment.activity as AppCompatActivity).onBackPressed()


    } // end onClick method

}
