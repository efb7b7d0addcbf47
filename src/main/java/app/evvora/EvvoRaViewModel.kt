/*
 * Drives a word-tapping exercise. On creation it loads the lesson's samples from FbDao on the IO
 * dispatcher, shuffles them and shows the first one. A sample runs as a gap filler when its
 * displaySentence is non-null, and as a sentence builder otherwise. onWordClicked feeds taps into
 * whichever of gapFiller or sentenceBuilder loadSample set up, updating instructionText and the
 * tapped slot. onClickSubmit resets that object and loads the next sample after a pause, while all
 * screen state flows out through the MutableLiveData fields.
 */
package app.evvora

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.WhereAmI
import app.data2.FbData
import app.data2.FbDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.regex.Pattern

class EvvoRaViewModel(
    private val lsnNo: WhereAmI,
    private val myDao: FbDao
) : ViewModel() {

    class ImgStatusClass(@JvmField val visibility: Int, @JvmField val imgName: String) {
        override fun toString(): String {
            return "ImgStatusClass(visibility=$visibility, imgName=$imgName)"
        }

        /**
         * Two instances are equal when both visibility and imgName match, and hashCode combines
         * the same two fields with the usual 31 multiplier so it stays consistent with equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImgStatusClass) return false

            if (visibility != other.visibility) return false
            if (imgName != other.imgName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = visibility
            result = 31 * result + imgName.hashCode()
            return result
        }
    }

    /**
     * Content of one word button: correct is null for an empty entry, true after the slots are
     * refilled, and set again when the word is tapped.
     */
    class WordItem(@JvmField var text: String? = null, @JvmField var correct: Boolean? = null)

    /**
     * Picks which of gapFiller and sentenceBuilder is live for the current sample; only the one
     * loadSample set up is initialised, and reading the other lateinit property throws.
     */
    @JvmField var gapFillerMode = false
    lateinit var gapFiller: GapFiller
    lateinit var sentenceBuilder: EvvoRaState

    /**
     * True from each refill of the slots until the first tap, which reveals the check button and
     * clears it.
     */
    @JvmField var awaitingCheck = true
    /**
     * Index of the final sample, so currentIndex runs from 0 to lastIndex and then wraps.
     */
    private var lastIndex = 0
    private var currentIndex = 0
    /**
     * Assigned only after samples load, so wordSlots, onWordClicked and shuffleWords throw if used
     * before then or when no data was found.
     */
    private lateinit var listOfWords: List<MutableLiveData<WordItem>>
    /**
     * Null while loading and after an empty result, in which case every allSamples?.let block
     * skips its work.
     */
    var allSamples: List<FbData>? = null
    private lateinit var shuffledWords: ArrayList<String>

    @JvmField var isFirstRound = false
    private var currentWord: String? = null
    private var currentSentence: String = "none"

    val isFinished = MutableLiveData<Boolean>()
    @JvmField val progress = MutableLiveData<Int>()
    val checkIcon = MutableLiveData<ImgStatusClass>()
    @JvmField val primaryText = MutableLiveData<String>()
    @JvmField val secondaryText = MutableLiveData<String>()
    @JvmField val tertiaryText = MutableLiveData<String>()
    val instructionText = MutableLiveData<String>()
    @JvmField val wordSlot1 = MutableLiveData<WordItem>()
    @JvmField val wordSlot2 = MutableLiveData<WordItem>()
    @JvmField val wordSlot3 = MutableLiveData<WordItem>()
    @JvmField val wordSlot4 = MutableLiveData<WordItem>()
    @JvmField val wordSlot5 = MutableLiveData<WordItem>()
    @JvmField val wordSlot6 = MutableLiveData<WordItem>()
    @JvmField val wordSlot7 = MutableLiveData<WordItem>()
    @JvmField val wordSlot8 = MutableLiveData<WordItem>()
    @JvmField val wordSlot9 = MutableLiveData<WordItem>()
    @JvmField val wordSlot10 = MutableLiveData<WordItem>()
    @JvmField val checkStatus = MutableLiveData<String>()
    @JvmField val checkVisible = MutableLiveData<Boolean>()

    val wordSlots: List<MutableLiveData<WordItem>> get() = listOfWords

    init {
        progress.value = 0
        checkIcon.value = ImgStatusClass(View.GONE, "ic_check")
        isFinished.value = false

        // The new Job has viewModelScope's job as parent, so this load is cancelled when the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.Main + Job(viewModelScope.coroutineContext.job)).launch {
            allSamples = withContext(Dispatchers.IO) { myDao.getFbData(lsnNo.book, lsnNo.lesson, lsnNo.part) }
            Log.i("MCViewModel", "allSamples.size = ${allSamples?.size}")
            Log.i("MCViewModel", "allSamples is null = ${allSamples == null}")
            Log.i("MCViewModel", "allSamples = ${allSamples}")
            // An empty list is turned into null so the block below is skipped and the screen only
            // shows the message and finishes.
            if (allSamples != null && allSamples!!.isEmpty()) {
                primaryText.value = "No data found for this lesson"
                isFinished.value = true
                allSamples = null
            }
            if (allSamples != null) {
                lastIndex = allSamples!!.size - 1
                // Shuffled in place, giving a new sample order each time the view model is
                // created.
                allSamples?.let { Collections.shuffle(it) }
                currentIndex = 0
                listOfWords = listOf(
                    wordSlot1,
                    wordSlot2,
                    wordSlot3,
                    wordSlot4,
                    wordSlot5,
                    wordSlot6,
                    wordSlot7,
                    wordSlot8,
                    wordSlot9,
                    wordSlot10
                )
                loadSample(currentIndex)
            }
        }
    }

    /**
     * Copies one sample into the text LiveData and the slots, then builds the exercise object for
     * it; index must lie within 0..lastIndex.
     */
    private fun loadSample(index: Int) {
        allSamples?.let {
            currentWord = it[index].displaySentence
            currentSentence = it[index].rightAnswer

            primaryText.value = it[index].instruction
            secondaryText.value = it[index].question
            tertiaryText.value = it[index].img

            shuffledWords = arrayListOf(
                it[index].word1, it[index].word2, it[index].word3, it[index].word4, it[index].word5,
                it[index].word6, it[index].word7, it[index].word8, it[index].word9, it[index].word10
            ).also { Collections.shuffle(it) }

            shuffleWords()
            isFirstRound = false
        }
        // Both branches below replace this prompt straight away.
        instructionText.value = "Sozlarni ustiga bosing!"

        // A non-null displaySentence means the sample has blanks to fill; otherwise rightAnswer is
        // assembled word by word.
        gapFillerMode = currentWord != null
        if (gapFillerMode) {
            Log.i("EvvoRaViewModel", "inside the if block of GapFiller")
            gapFiller = GapFiller(currentWord!!, currentSentence)
            instructionText.value = gapFiller.displaySentence
        } else {
            Log.i("EvvoRaViewModel", "inside the if block of SentenceBuilder")
            sentenceBuilder = EvvoRaState(currentSentence)
            instructionText.value = sentenceBuilder.hintText
        }

    }

    /**
     * pos is the 1-based slot number, so pos 1 updates wordSlot1.
     */
    fun onWordClicked(word: String, pos: Int) {
        var wordSlot: MutableLiveData<WordItem>
        var newWordItem: WordItem

        if (gapFillerMode) {
            Log.i("EvvoRaViewModel", "gapFiller word clicked! $word")
            val replacement = "<b>$word</b>"

            // Fills the blank numbered currentBlank, e.g. currentBlank 0 replaces every "_0_" in
            // currentSentence with the bold word; once currentBlank reaches blankCount, further
            // taps only mark the attempt incomplete.
            if (gapFiller.currentBlank < gapFiller.blankCount) {
                val pattern = Pattern.compile("(_${gapFiller.currentBlank}_)")
                gapFiller.currentSentence =
                    pattern.matcher(gapFiller.currentSentence).replaceAll(replacement)
                gapFiller.displaySentence =
                    gapFiller.blankHelper.replaceBlank(gapFiller.currentSentence, "___")
                gapFiller.displaySentence = gapFiller.blankHelper.replaceBlank(
                    gapFiller.displaySentence,
                    "<b>$word</b>"
                )

                // Move the "لِ" prefix inside the bold word
                gapFiller.displaySentence = gapFiller.displaySentence.replace("لِ<b>ال", "<b>لِل")
                gapFiller.displaySentence =
                    gapFiller.displaySentence.replace("لِ<b>$word</b>", "<b>لِ$word</b>")

                // originalSentence keeps the filled sentence with the bold tags stripped.
                gapFiller.originalSentence = gapFiller.displaySentence.replace("<b>", "").replace("</b>", "")

                gapFiller.currentBlank++
                gapFiller.isComplete = true
            } else gapFiller.isComplete = false
            instructionText.value = gapFiller.displaySentence
            wordSlot = wordSlots[pos - 1]
            // The slot gets correct=false after filling a blank and true when no blank was left to
            // fill.
            newWordItem = WordItem(word, !gapFiller.isComplete)

        } else {
            var choiceSign: String

            var entry = word
            // isAnswered is set only when the previous tap was "لِ"; the substring bound below
            // keeps one-letter words from throwing, and e.g. "الكتاب" becomes "لكتاب".
            if (sentenceBuilder.isAnswered) {
                // After "لِ" a word starting with "ال" is joined as "ل..."
                if (word.substring(0, if (2 > word.length) word.length else 2) == "ال") {
                    entry = if (entry.startsWith("ال")) entry.subSequence(2, entry.length) as String else word
                    choiceSign = "ل$entry"
                } else {
                    choiceSign = word
                }
            } else {
                choiceSign = word
            }

            // A space precedes each word except punctuation and a word right after "و", "أَ", "أ"
            // or "لِ", which set isTextVisible to join the next word directly.
            if (!sentenceBuilder.isTextVisible && choiceSign !in listOf(".", ",", "?", "؟", "،")) {
                choiceSign = " $choiceSign"
            }
            // When isButtonEnabled is set, the existing hint is discarded so the tapped word
            // starts the text, and clearing the flag makes later taps append.
            if (sentenceBuilder.isButtonEnabled) {
                sentenceBuilder.hintText = ""
                sentenceBuilder.isButtonEnabled = false
            }
            sentenceBuilder.hintText = sentenceBuilder.hintText + choiceSign
            sentenceBuilder.isTextVisible = (word in listOf("و", "أَ", "أ", "لِ"))
            sentenceBuilder.isAnswered = (word in listOf("لِ"))

            instructionText.value = sentenceBuilder.hintText
            wordSlot = wordSlots[pos - 1]
            newWordItem = WordItem(word, false)
        }
        wordSlot.value = newWordItem

        // Only the first tap after a refill reveals the check button.
        if (awaitingCheck) {
            checkStatus.value = "tekshiring"
            checkVisible.value = true
            awaitingCheck = false
            checkIcon.value = ImgStatusClass(View.GONE, "ic_check")
        }
    }

    /**
     * Refills the ten slots from shuffledWords in its current order without reshuffling it and
     * hides the check button until the next tap; shuffledWords must already be set by loadSample.
     */
    fun shuffleWords() {
        wordSlots.forEachIndexed { index, wordSlot ->
            wordSlot.value = WordItem(
                shuffledWords[index],
                if (shuffledWords[index] != null) true else null
            )
        }
        checkStatus.value = "tekshiring"
        checkVisible.value = false
        awaitingCheck = true
        checkIcon.value = ImgStatusClass(View.GONE, "ic_check")
    }

    /**
     * Each call starts its own coroutine, so two quick calls advance two samples.
     */
    fun onClickSubmit() {
        CoroutineScope(Dispatchers.Main + Job(viewModelScope.coroutineContext.job)).launch {
            delay(700)

            // When progress holds 100 the exercise is flagged finished, and the next sample is
            // still loaded below.
            progress.value?.let {
                if (it == 100)
                    isFinished.value = true
            }

            // After the last sample the list is reshuffled and the index wraps, e.g. with 4
            // samples index 3 goes back to 0.
            if (currentIndex == lastIndex) {
                allSamples?.let { Collections.shuffle(it) }
                // the increment below moves this to the first sample
                currentIndex = -1
            }
            currentIndex += 1

            if (gapFillerMode)
                gapFiller.reset()
            else
                sentenceBuilder.reset()
            // Share of samples passed, e.g. index 3 of 4 samples gives 75; the value is logged
            // here.
            val percentCompleted =
                (((currentIndex.toFloat() / (lastIndex + 1).toFloat())) * 100).toInt()
            Log.i("EvvoRaViewModel", percentCompleted.toString())
            loadSample(currentIndex)
        }
    }
}
