/*
 * On a click, it starts submitProgress in a new IO coroutine and triggers a back press at once,
 * without waiting for the submission to finish.
 */
package app.data

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.privarex.atd.FragmentSettings
import app.data2.FbDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SubmitClickListener(private val settingsFragment: FragmentSettings,
                          private val repository: FbDao,
                          private val bookToSubmit: Ref.ObjectRef<String>,
                          private val lessonToSubmit: Ref.ObjectRef<String>,
                          private val context: Context) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A new scope with a SupervisorJob is made for each click and is not tied to the fragment,
        // so the submission keeps running after the back press closes the screen.
        CoroutineScope(Dispatchers.IO + SupervisorJob())
            .launch {
                submitProgress(repository, bookToSubmit, lessonToSubmit, settingsFragment, context)
            }
        (settingsFragment.activity as AppCompatActivity).onBackPressed()
    }

}
