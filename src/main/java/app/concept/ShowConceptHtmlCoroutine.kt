/*
 * Loads the concept rows for the fragment's book, lesson and part on the IO dispatcher, stores
 * them in the shared reference, then renders the first row's description as a page in the WebView.
 * The reference is filled before rendering, so any holder of the same reference can read the
 * loaded list once invoke returns.
 */
package app.concept

import android.util.Base64
import android.webkit.WebView
import app.data.MyConceptData
import app.data2.FbDao
import com.privarex.atd.conceptFragment.ConceptFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ShowConceptHtmlCoroutine(private val conceptFlow: Ref.ObjectRef<List<MyConceptData>>,
                               private val fragment: ConceptFragment,
                               private val dataSource: FbDao,
                               private val webView: WebView
) {

    suspend operator fun invoke() {

            // get the data from database into conceptFlow
            conceptFlow.element = withContext(Dispatchers.IO)  {
                dataSource.getQuestions(fragment.lsn_no.book, fragment.lsn_no.lesson, fragment.lsn_no.part)
            }

            // write data from database into the webview
                val data =
                    (fragment.htmlHeader + conceptFlow.element!![0].concept_desc + fragment.htmlFooter)
                // The query must return at least one row, because only the first row's description
                // is framed by the fragment's header and footer strings.
                val htmlEncodedString = Base64.encodeToString(
                    data.toByteArray(Charsets.UTF_8),
                    Base64.NO_PADDING
                )

                // show data
                webView.loadData(htmlEncodedString, "text/html; charset=utf-8", "base64")

    } // end invoke method

}
