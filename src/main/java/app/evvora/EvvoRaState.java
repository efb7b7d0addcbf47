/*
 * Mutable UI state tied to one fixed correct sentence: a hint text plus answered, text-visible and
 * button-enabled flags.
 */
package app.evvora;

import kotlin.jvm.internal.Intrinsics;

public final class EvvoRaState {
    public final String correctSentence;
    public String hintText;
    public boolean isAnswered;
    public boolean isTextVisible;
    public boolean isButtonEnabled;

    public EvvoRaState(String correctSentence) {
        Intrinsics.checkNotNullParameter(correctSentence, "correctSentence");
        this.correctSentence = correctSentence;
        this.hintText = "";
        this.isTextVisible = true;
        this.isButtonEnabled = true;
        // Ending with reset makes a new state identical to a reset one, hint text included.
        reset();
    }

    public final void reset() {
        this.hintText = "Sozlarni ustiga bosing!";
        this.isAnswered = false;
        this.isTextVisible = true;
        this.isButtonEnabled = true;
    }
}
