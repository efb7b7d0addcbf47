/*
 * Pushes LiveData payloads onto the question layout's views. Each branch writes visibility plus
 * one more property: the option views get a background resource and the button gets text. The type
 * stored at construction picks the branch, so each instance serves one view for its lifetime.
 */
package app.mctest;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.QuestionLayoutBinding;

import com.privarex.atd.mcTestFragment.MCFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type picks the target view and the payload class: 0 means questionText with an Integer, 1 to 4
 * mean option1Text to option4Text with an AnswerStatus, and any other value means btnNext with a
 * ChkBtnStatus. If the payload does not match the type, the cast throws ClassCastException.
 */
public final class VisibilityObserver implements Observer {
	/**
	 * Chosen at construction; it also decides which payload class the cast expects.
	 */
	public final int type;
	public final QuestionLayoutBinding binding;
	
	public VisibilityObserver(QuestionLayoutBinding binding, int type) {
		this.type = type;
		this.binding = binding;
	}
	
    @Override
    public final void onChanged(Object object) {
        switch (type) {
            // Listed first, but it is still taken only when no case matches. For example, type 5
            // or -1 lands here.
            default: {
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                MCViewModel.ChkBtnStatusClass chkBtnStatus = (MCViewModel.ChkBtnStatusClass)object;
                int initialState = MCFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                // Visibility is set before the label. Both come from the same payload, so they
                // stay in step.
                questionLayoutBinding.btnNext.setVisibility(chkBtnStatus.visibility);
                questionLayoutBinding.btnNext.setText(chkBtnStatus.text);
                return;
            }
            case 4: {
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                MCViewModel.AnswerStatusClass answerStatus = (MCViewModel.AnswerStatusClass)object;
                int initialState = MCFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                questionLayoutBinding.option4Text.setVisibility(answerStatus.visibility);
                // The color field is passed as a resource id, not as a raw color value.
                questionLayoutBinding.option4Text.setBackgroundResource(answerStatus.color);
                return;
            }
            case 3: {
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                MCViewModel.AnswerStatusClass answerStatus = (MCViewModel.AnswerStatusClass)object;
                int initialState = MCFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                questionLayoutBinding.option3Text.setVisibility(answerStatus.visibility);
                questionLayoutBinding.option3Text.setBackgroundResource(answerStatus.color);
                return;
            }
            case 2: {
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                MCViewModel.AnswerStatusClass answerStatus = (MCViewModel.AnswerStatusClass)object;
                int initialState = MCFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                questionLayoutBinding.option2Text.setVisibility(answerStatus.visibility);
                questionLayoutBinding.option2Text.setBackgroundResource(answerStatus.color);
                return;
            }
            case 1: {
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                MCViewModel.AnswerStatusClass answerStatus = (MCViewModel.AnswerStatusClass)object;
                int initialState = MCFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                questionLayoutBinding.option1Text.setVisibility(answerStatus.visibility);
                questionLayoutBinding.option1Text.setBackgroundResource(answerStatus.color);
                return;
            }
            case 0: {
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                Integer visibility = (Integer)object;
                int initialState = MCFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                View view = questionLayoutBinding.questionText;
                // Checks for a null payload before unboxing, so a null Integer fails here with the
                // name "it" rather than at intValue.
                Intrinsics.checkNotNullExpressionValue(visibility, "it");
                // This branch has no return, but it is the last one in the switch, so control
                // simply leaves the method.
                view.setVisibility(visibility.intValue());
            }
        }
    }
}
