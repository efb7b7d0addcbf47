package app.title

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.data.WhereAmI
import app.data.WhereAreAll
import app.data2.FbDao
import app.local.ConceptDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//The ViewModel used by the fragment in TitleFragment

class TitleViewModel
@JvmOverloads constructor(
        /**Dao to access Remote database **/
        private val myDao: FbDao,
        /**Dao to access local database for the last viewed page*/
        private val myLocalDao: ConceptDao
) : ViewModel() {

    /**the list all items in remote database*/
    var titles: LiveData<List<WhereAreAll>> = myDao.observeItems()
    /**position to be used to programiatically scroll to position in list*/
    val listPosition = MutableLiveData<Int>()


    val conceptSelection: MutableLiveData<WhereAreAll> = MutableLiveData()


    //// For search actions


    /**the item in the list that matches the stored state*/
    lateinit var comingFrom: WhereAreAll
    val searchQuery = MutableLiveData<String>()
    val lastQuery = MutableLiveData<String>()
    val testSelection = MutableLiveData<WhereAreAll>()

    fun onItemClick(item: WhereAreAll) {
        conceptSelection.value = item
    }

    fun onTestClick(item: WhereAreAll) {
        testSelection.value = item
    }


    // Without a saved state nothing is set and comingFrom stays uninitialised; reading it then
    // throws.
    init {
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            val myState = myLocalDao.getStateData()
            Log.i("TitleViewModel", "myState is $myState")

            if (myState != null) {
                val location = WhereAmI(myState.book, myState.lesson, myState.part)

                CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                    // queryTitle runs on the Default dispatcher; the result is assigned back on
                    // Main.
                    comingFrom = withContext(Dispatchers.Default) {
                        myDao.getItem(location.book, location.lesson, location.part)
                    }
                    //initiates scroll
                    listPosition.value = titles.asFlow().first().indexOf(comingFrom)
                    Log.i("TitleViewModel", "listPosition=${listPosition.value}")
                }
            }
        }
    }
}
