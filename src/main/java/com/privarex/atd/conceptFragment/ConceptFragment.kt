/*
 * Shows one lesson part's concept text in a zoomable WebView and keeps the action bar title
 * pointing at that part. onCreateView reads book, lesson and part from the navigation arguments,
 * builds the title and configures the WebView. It then starts ShowConceptHtmlCoroutine on the main
 * dispatcher with the DAO, the WebView and an empty list holder, and gives the Done button a
 * BackClickListener. The title string is the one piece of state shared across callbacks: it is
 * saved in onSaveInstanceState, read back in onCreate, rebuilt in onCreateView and reapplied in
 * onResume.
 */
package com.privarex.atd.conceptFragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ConceptLayoutBinding
import com.privarex.atd.R
import com.privarex.atd.database.MyRoom
import app.concept.BackClickListener
import app.concept.ConceptFragmentArgs
import app.concept.ShowConceptHtmlCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import app.data.LocalStateUpdater
import app.data.MyConceptData
import app.data.WhereAmI

class ConceptFragment : Fragment()
{

    /**
     * Action bar text, null until it is restored in onCreate or built in onCreateView, and
     * reapplied on every resume.
     */
    var title :String? = null

    val holder = LocalStateUpdater()

    lateinit var lsn_no: WhereAmI

//variables for HTML stuff
    val htmlHeader = "<html><style type=\"text/css\">body{color: #646464; font-size: 18px;}th, td{font-size: 18px} a{color:#3488F9; text-decoration:none}></style><body>"
    /**
     * Closes the body and html elements that htmlHeader opens.
     */
    val htmlFooter = """</body></html>"""


    companion object
    {
        const val INITIAL_VALUE = 0
    }

    override fun onResume()
    {

        super.onResume()
        Log.i("ConceptFrag","trying to reset the title to: $title")

        // Launched on the view lifecycle scope, so the pending title update is cancelled if the
        // view is destroyed during the 100 ms pause.
        viewLifecycleOwner.lifecycleScope.launch {

            // slight pause before the title is set again
            delay(100)
            (activity as AppCompatActivity?)?.supportActionBar?.title = title
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

// Get a reference to the binding object and inflate the fragment views.
        val binding: ConceptLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept, container, false)

        Log.i("ConceptFragment","just inflated")

      // arguments!! throws if the fragment was created without a bundle, so this screen must be
      // reached through navigation that supplies book, lesson and part.
      val myArgs: ConceptFragmentArgs = ConceptFragmentArgs.fromBundle(arguments!!)
        Log.i("ConceptFragment","I got this: $myArgs")

        lsn_no = WhereAmI(myArgs.book,myArgs.lesson,myArgs.part)

        // Three resource labels joined with dots, then " = " and the part's bookLessonPart string;
        // this overwrites any title restored in onCreate.
        title =  getString(R.string.setting_book_txt) + "." + getString(R.string.setting_lesson_txt) + "." + getString(R.string.setting_part_txt) + " = " + lsn_no.bookLessonPart
        (activity as AppCompatActivity).supportActionBar?.title = title


// WEBVIEW INITIALIZE it as hardware accelerated layer type IF we are at SDK(19) or higher, otherwise will set to a software layer
        val conceptView: WebView = binding.conceptText
        // Hardware layer from API 19 (KitKat) up, software layer on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            conceptView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        else
            conceptView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        conceptView.settings.builtInZoomControls = true
        conceptView.settings.setSupportZoom(true)
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        conceptView.settings.displayZoomControls = false

// DATABASE INITIALIZE and load the concept to be shown in the webview
    val myContext = this.activity!!.applicationContext
        val daoName = MyRoom.provider.getInstance(myContext).dao()
        // A child of the view lifecycle job, so cancelling the view scope when the view is
        // destroyed also cancels the loading coroutine.
        val job = Job(viewLifecycleOwner.lifecycleScope.coroutineContext.job)
        // Starts with a null element and is passed by reference, so the coroutine and this
        // fragment share one slot for the concept list.
        val liveConcept = Ref.ObjectRef<List<MyConceptData>>()
        // Runs on Dispatchers.Main because the coroutine is handed the WebView, which must be
        // touched from the UI thread.
        CoroutineScope(Dispatchers.Main + job).launch { ShowConceptHtmlCoroutine(liveConcept, this@ConceptFragment, daoName, conceptView)() }


// CLICK LISTENER for the done button
        binding.btnDone.setOnClickListener(BackClickListener(this, daoName, myContext))

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.i("ConceptFrag", "getting destroyed but saving: $title")
        // Stored under titleString, the same key that onCreate reads back.
        outState.putCharSequence("titleString", title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation because there is no saved state; onCreateView later replaces it
        // with a freshly built title.
        title = savedInstanceState?.getString("titleString")
        Log.i("ConceptFrag", "getting recreated with: $title")
    }


} // THE END of the ConceptFragment
