package app.mctest

import android.util.Log
import android.view.View.GONE
import app.mctest.MCViewModel.ChkBtnStatusClass
import kotlinx.coroutines.delay

class OnCheckClickedAction(
    private val viewModel: MCViewModel
) {
    suspend fun execute() {
        // Waits 700 ms before moving to the next question.
        delay(700)

        // report the test as finished once progress reaches 100
        if (viewModel.progress.value == 100) {
            viewModel.finished.value = true
        }

        // shuffle allsample and start over
        if (viewModel.questionIndex == viewModel.lastIndex) {
            viewModel.allSamples?.shuffle()
            // the increment below moves this to the first question
            viewModel.questionIndex = -1
        }

        // Maps an index to a percentage of all questions, e.g. index 2 of 5 questions gives 40.
        val f: (Int) -> Float = { i -> i.toFloat() / (viewModel.lastIndex + 1) * 100 }
        viewModel.questionIndex += 1
        Log.i("MCViewModel", f(viewModel.questionIndex).toInt().toString())

        viewModel.showQuestion(viewModel.questionIndex)
        viewModel.checkButton.value = ChkBtnStatusClass(GONE, "tekshir")
    }
}
