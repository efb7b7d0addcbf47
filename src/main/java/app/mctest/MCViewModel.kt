/*
 * Holds the state of a multiple-choice test screen as LiveData that the view observes. On creation
 * it loads the samples on the IO dispatcher, shuffles them and shows the first one. showQuestion
 * turns a sample into a Question, remembers its first answer as the correct one and then shuffles
 * the answers. updateAnswerColors and setOptionStatus drive the four option slots, and
 * selectOption highlights one of them. allSamples, questionIndex and lastIndex are public so that
 * other code can advance the test.
 */
package app.mctest

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.WhereAmI
import app.data.block
import app.data2.FbDao
import app.data2.McData
import com.privarex.atd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MCViewModel(
    @JvmField val lsn_no: WhereAmI,
    val myDao: FbDao,
) : ViewModel() {

    /**
     * Null until loading finishes, and set back to null when the lesson has no samples, so code
     * guarded by allSamples?.let does nothing in either case.
     */
    var allSamples: MutableList<McData>? = null
    /**
     * Position in allSamples of the question on screen; showQuestion indexes the list with it, so
     * it must stay between 0 and lastIndex.
     */
    var questionIndex: Int = 0
    /**
     * Index of the last sample, size minus one; for 10 samples it is 9.
     */
    var lastIndex: Int = 0
    /**
     * -1 until an option is picked; after that, the 0-based slot passed to selectOption.
     */
    @JvmField var selectedOption: Int = -1
    @JvmField var answerPending = false
    /**
     * Text of the sample's answer1, read before the answers are shuffled.
     */
    @JvmField var correctAnswer: String? = null
    val finished = MutableLiveData<Boolean>()
    @JvmField val question = MutableLiveData<Question>()
    val checkIcon = MutableLiveData<ImgStatusClass>() //(visibility, icon)
    val imageStatus = MutableLiveData<ImgStatusClass>() //(visibility, imgName)
    val textVisibility = MutableLiveData<Int>()
    val option1Status = MutableLiveData<AnswerStatusClass>()
    val option2Status = MutableLiveData<AnswerStatusClass>()
    val option3Status = MutableLiveData<AnswerStatusClass>()
    val option4Status = MutableLiveData<AnswerStatusClass>()
    val checkButton = MutableLiveData<ChkBtnStatusClass>()
    @JvmField val progress = MutableLiveData<Int>()

    data class ImgStatusClass(@JvmField val visibility: Int, @JvmField val imgName: String)
    data class ChkBtnStatusClass(@JvmField val visibility: Int, @JvmField val text: String)
    data class AnswerStatusClass(@JvmField val visibility: Int, @JvmField val color: Int)

    /**
     * Holds up to four answers; a null entry hides that option slot.
     */
    data class Question(
        @JvmField val instruction: String = "instruction text",
        val text: String? = null,
        @JvmField val img: String? = null,
        @JvmField val answers: MutableList<String?> = mutableListOf(null, null, null, null),
    )

    init {
        progress.value = 0
        checkIcon.value = ImgStatusClass(GONE, "ic_check")
        checkButton.value = ChkBtnStatusClass(GONE, "tekshiring")
        finished.value = false
        Log.i("MCViewModel", "MCViewModel initialized")

        // A child of viewModelScope's job, so the load is cancelled when the ViewModel is cleared.
        val job = Job(viewModelScope.coroutineContext.job)
        CoroutineScope(Dispatchers.Main + job).launch {
            // Runs the loading lambda on the IO dispatcher and resumes on Main, so the LiveData
            // below can be set through value.
            allSamples = withContext(Dispatchers.IO, MCViewModelGetMyDataSuspendLambda(myDao, this@MCViewModel, null).block())
            Log.i("MCViewModel", "allSamples.size = ${allSamples?.size}")
            Log.i("MCViewModel", "allSamples is null = ${allSamples == null}")
            Log.i("MCViewModel", "allSamples = $allSamples")
            // For an empty list, a placeholder question is shown at full progress and the test is
            // marked finished. question must be set before updateAnswerColors, which reads it with
            // !!. The placeholder's four null answers hide every option slot.
            if (allSamples?.isEmpty() == true) {
                progress.value = 100
                question.value = Question("No data found for this lesson")
                updateAnswerColors()
                finished.value = true
                // Setting the list to null makes the let block below skip.
                allSamples = null
            }
            allSamples?.let {
                // lastIndex is taken before shuffling; shuffle reorders the list in place and
                // keeps its size.
                lastIndex = it.size - 1
                allSamples?.shuffle()
                questionIndex = 0
                showQuestion(questionIndex)
                return@launch
            }
        }
    }

    fun showQuestion(index: Int) {
        allSamples?.let {
            // Throws if index is outside 0..lastIndex.
            val sample = it[index]
            val q = Question(sample.instruction, sample.question, sample.img, mutableListOf(sample.answer1, sample.answer2, sample.answer3, sample.answer4))
            // answer1 of each sample is the correct one, so it is copied before the shuffle mixes
            // the positions.
            correctAnswer = q.answers[0]
            q.answers.shuffle()
            if (q.img != null) {
                imageStatus.value = ImgStatusClass(VISIBLE, q.img)
                Log.i("MCViewModel", q.img.toString())
            } else {
                // With no image, the status still needs a name, so a hidden placeholder name is
                // sent.
                imageStatus.value = ImgStatusClass(GONE, "ic_check")
            }
            textVisibility.value = if (q.text == null) GONE else VISIBLE
            question.value = q
            // Resets every slot to the plain border and hides slots whose answer is null.
            updateAnswerColors()
            answerPending = false
        }
    }

    fun updateAnswerColors() {
        // Slot order matches the answers list: option1Status goes with answers[0], and so on.
        val statuses = listOf(option1Status, option2Status, option3Status, option4Status)
        statuses.forEachIndexed { index, status ->
            status.value =
                if (question.value!!.answers[index] == null)
                    AnswerStatusClass(GONE, R.drawable.border_mc_answers)
                else
                    AnswerStatusClass(VISIBLE, R.drawable.border_mc_answers)
        }
        checkIcon.value = ImgStatusClass(GONE, "ic_check")
    }

    /**
     * option is a 0-based slot; any other value changes nothing.
     */
    fun setOptionStatus(option: Int, drawable: Int) {
        when (option) {
            0 -> option1Status.value = AnswerStatusClass(VISIBLE, drawable)
            1 -> option2Status.value = AnswerStatusClass(VISIBLE, drawable)
            2 -> option3Status.value = AnswerStatusClass(VISIBLE, drawable)
            3 -> option4Status.value = AnswerStatusClass(VISIBLE, drawable)
        }
    }

    fun selectOption(option: Int) {
        selectedOption = option
        // Clearing every slot first leaves only the new choice highlighted; picking 2 after 0
        // removes the highlight from slot 0.
        updateAnswerColors()
        setOptionStatus(option,R.drawable.border_mc_answers_selected)
        // The check button appears only once an option has been picked.
        checkButton.value = ChkBtnStatusClass(VISIBLE, "tekshiring")
        checkIcon.value = ImgStatusClass(GONE, "ic_check")
    }
}
