/*
 * Handles a view click by sending a back press to the fragment's hosting AppCompatActivity.
 */
package app.data

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.privarex.atd.MCendFragment

class BackButtonListener(private val fragment: MCendFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.activity as AppCompatActivity).onBackPressed()
    }

}
