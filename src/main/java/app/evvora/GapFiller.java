/*
 * Holds a sentence with its correct answer and derives a display form and a blank count. The
 * constructor runs reset, which copies sentence into currentSentence and originalSentence, builds
 * displaySentence through BlankHelper.replace with "___", and sets currentBlank to 0. It then
 * counts the matches a BlankFinder yields over currentSentence by turning a GeneratorSequence into
 * a list.
 */
package app.evvora;

import android.util.Log;

import blank.BlankFinder;
import blank.BlankHelper;
import blank.BlankPattern;
import app.sequence.GeneratorSequence;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class GapFiller {
    public final String sentence;
    public final String answer;
    public String currentSentence;
    public String originalSentence;
    public String displaySentence;
    public int currentBlank;
    public int blankCount;
    public boolean isComplete;
    public final BlankHelper blankHelper;

    public GapFiller(String sentence, String correctSentence) {
        Intrinsics.checkNotNullParameter(correctSentence, "correctSentence");
        // sentence isn't null-checked here. A null one makes reset throw
        // UninitializedPropertyAccessException, so construction fails.
        this.sentence = sentence;
        this.answer = correctSentence;
        // Created before reset, which needs it for replace.
        this.blankHelper = new BlankHelper();
        Log.i("EvvoRaViewModel", "inside the init block");
        this.reset();
        String string = this.currentSentence;
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSentence");
            throw null;
        }
        if (string.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + string.length());
        }
        BlankFinder blankFinder = new BlankFinder(this.blankHelper, string, 0);
        BlankPattern pattern = BlankPattern.DEFAULT;
        // Counted once from the untouched sentence. reset doesn't recompute it, and the list is
        // built only for its size.
        this.blankCount = SequencesKt.toList(new GeneratorSequence<>(blankFinder)).size();
        Log.i("EvvoRaViewModel", "inside the end of init block");
    }

    public final void reset() {
        String sentence = this.sentence;
        this.currentSentence = sentence;
        this.originalSentence = sentence;
        BlankHelper helper = this.blankHelper;
        if (sentence == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSentence");
            throw null;
        }
        // every word is shown as a blank
        this.displaySentence = helper.replace(sentence, "___");
        this.currentBlank = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when displaySentence
     * is null.
     */
    public final String getDisplaySentence() {
        String string = this.displaySentence;
        if (string != null) {
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("displaySentence");
        throw null;
    }
}
