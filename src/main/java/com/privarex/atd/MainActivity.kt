/*
 * Starts the app by reading the saved state row from the local database in a main-thread
 * coroutine, creating a default row first if none exists. When the stored version is below
 * currentVersion, the content database is rebuilt, the new version is written and
 * UserLocksContinuation is run with the saved state on the IO dispatcher. The layout is set only
 * after these steps. The navigation controller is bound to the action bar once the coroutine
 * finishes without an exception, since the nav host exists only after setContentView.
 */
package com.privarex.atd

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.privarex.atd.database.MyRoom
import com.privarex.atd.local_database.MyLocalRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.privarex.atd.local_database.MyLocalData
import app.data.LocalStateUpdater
import app.data.UserLocksContinuation
import app.data.block

class MainActivity : AppCompatActivity() {
    private val stateHolder = LocalStateUpdater()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i("MainActivity","main activity started!")

        // Read the saved state from the local database; when its version is older than the current one,
        // the content database is rebuilt from the asset and the saved progress is applied to it
        val dbLocal = MyLocalRoom.provider.getInstance(this.applicationContext).dao()
        // A stored version of 35 takes the rebuild path below, while 36 or higher skips it.
        val currentVersion = 36
        var myStateData: MyLocalData? = null
        CoroutineScope(Dispatchers.Main + Job()).launch {
            myStateData=dbLocal.getStateData()


            Log.i("MainActivity" , "there's already something in myStateData=$myStateData")
            // initialise
            if (myStateData==null){
                Log.i("MainActivity" , "Initiating the myStateData")
                withContext(Dispatchers.IO) {
                    dbLocal.insertState(MyLocalData())
                }
                // The row is read back after the insert so the state holds the row as it was
                // stored.
                myStateData=dbLocal.getStateData()
            }
            if (myStateData!!.version < currentVersion) {
                Log.i("MainActivity","It looks like we are updating ... having to read from asset")

                val db = MyRoom.provider.updateDatabase(this@MainActivity.applicationContext).dao()
                // store the new version, then lock the rebuilt content up to the saved progress
                withContext(Dispatchers.IO) { dbLocal.updateVersion(currentVersion) }
                // The state as read before the version update, taken as non-null, is what gets
                // passed on to apply the locks.
                val savedState = myStateData!!
                withContext(Dispatchers.IO, UserLocksContinuation(db, savedState, null).block())
            }
            setContentView(R.layout.activity_main)
            Log.i("MainActivity","setContentView Invoked")
        }
            .invokeOnCompletion {
                // A null cause means the coroutine completed normally, so R.id.nav_host_fragment
                // is already in the inflated layout.
                if (it == null) {
                    val navController = findNavController(R.id.nav_host_fragment)
                    val appBarConfiguration = AppBarConfiguration(navController.graph)
                    setupActionBarWithNavController(navController, appBarConfiguration)
                } else {
                    Log.i("MainActivity","Something went wrong with inflating the layout")
                }
            }
    }

    companion object{
        val startupFlag = 0

    }

    /**
     * Up navigation is handed to the same navigation controller that drives the action bar.
     */
    override fun onSupportNavigateUp():Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp()
    }
}
