package app.result

/**
 * The progress rule of both tests: every check moves the progress one step, up for a right answer
 * and down for a wrong one, within 0..100. 100 is a whole number of steps from 0, so it is reached
 * exactly, and a test finishes there.
 */
object AnswerResult {
    const val STEP = 20

    @JvmStatic
    fun withAnswer(progress: Int, correct: Boolean): Int =
        (if (correct) progress + STEP else progress - STEP).coerceIn(0, 100)
}
