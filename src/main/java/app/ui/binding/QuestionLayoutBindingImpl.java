/*
 * Binds a multiple-choice question screen to an MCViewModel and turns clicks into view model
 * updates. Setting the view model marks bit 4. executeBindings then registers observers on the
 * progress and question live data in slots 0 and 1, and writes the progress bar, title, question
 * and four option texts. A later change to either live data sets bit 1 or 2 through onFieldChange,
 * so only the matching views are refreshed. Clicks return through five CallbackListener objects
 * into onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.privarex.atd.R;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.callback.CallbackListener;
import app.mctest.MCViewModel;
import app.mctest.OnCheckClickedAction;
import app.result.AnswerResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class QuestionLayoutBindingImpl extends QuestionLayoutBinding implements CallbackListener.Listener {

  /**
   * Each listener passes its callback id to onClick: ids 1 to 4 for the four option texts, 5 for
   * the next button, which checks the answer.
   */
  public final CallbackListener option1Listener;

  public final CallbackListener option2Listener;

  public final CallbackListener option3Listener;

  public final CallbackListener option4Listener;

  public final CallbackListener submitListener;

  /**
   * Only four views get slots by id (9 to 12); slots 0 to 8 are found through binding tags in the
   * layout, for 13 slots in total.
   */
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(R.id.img_check, 9);
    VIEW_IDS.put(R.id.testLayout, 10);
    VIEW_IDS.put(R.id.img_Qstn, 11);
    VIEW_IDS.put(R.id.divider, 12);
  }

  public QuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private QuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[8], (ImageView) bindings[9],
        (ImageView) bindings[11], (ProgressBar) bindings[1], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[2], (TextView) bindings[3]);
    View view = (View) bindings[12];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];

    this.btnNext.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.option1Text.setTag(null);
    this.option2Text.setTag(null);
    this.option3Text.setTag(null);
    this.option4Text.setTag(null);
    this.questionText.setTag(null);
    this.titleText.setTag(null);

    root.setTag(R.id.dataBinding, this);
    this.submitListener = new CallbackListener(this, 5);
    this.option3Listener = new CallbackListener(this, 3);
    this.option1Listener = new CallbackListener(this, 1);
    this.option4Listener = new CallbackListener(this, 4);
    this.option2Listener = new CallbackListener(this, 2);

    synchronized (this) {
      this.dirtyFlags = 8;
    }

    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 4 is the viewModel variable; any other id returns false.
    if (4 == variableId) {
      setViewModel((MCViewModel) variable);
      return true;
    }
    return false;
  }

  // Callback ids 1-4 select an answer option, 5 checks the selected answer.
  @Override
  public final void onClick(int callbackId) {
    boolean z = false;
    MCViewModel mCViewModel = null;
    switch (callbackId) {
    case 1:
      mCViewModel = this.viewModel;
      if (mCViewModel != null) {
        z = true;
      }
      if (z) {

        // Callback id 1 selects option index 0, and ids 2 to 4 select indexes 1 to 3 the same way;
        // with no view model set, the click is ignored.
        int option = 0;
        mCViewModel.selectOption(option);
      }
      return;
    case 2:
      mCViewModel = this.viewModel;
      if (mCViewModel != null) {
        z = true;
      }
      if (z) {

        int option = 1;
        mCViewModel.selectOption(option);
      }
      return;
    case 3:
      mCViewModel = this.viewModel;
      if (mCViewModel != null) {
        z = true;
      }
      if (z) {

        int option = 2;
        mCViewModel.selectOption(option);
      }
      return;
    case 4:
      mCViewModel = this.viewModel;
      if (mCViewModel != null) {
        z = true;
      }
      if (z) {

        int option = 3;
        mCViewModel.selectOption(option);
      }
      return;
    case 5:
      mCViewModel = this.viewModel;
      if (mCViewModel != null) {
        z = true;
      }
      if (z) {

        // The question live data must already hold a value, or checkNotNull throws. The answer at
        // selectedOption is compared with correctAnswer; for example, selectedOption 2 reads
        // answers.get(2), and an index outside the list throws.
        MCViewModel.Question question1 = (MCViewModel.Question) mCViewModel.question.getValue();
        Intrinsics.checkNotNull(question1);
        Boolean it2 = Intrinsics.areEqual(question1.answers.get(mCViewModel.selectedOption), mCViewModel.correctAnswer);
        if (it2 == null) {
          return;
        }
        boolean isCorrect = it2;
        // Progress changes only while no correct answer is pending, so taps made while the pending
        // action runs leave the score as it is.
        if (mCViewModel.answerPending == false) {
          MutableLiveData<Integer> nVar = mCViewModel.progress;
          Integer num = (Integer) nVar.getValue();
          Intrinsics.checkNotNull(num);
          nVar.setValue(AnswerResult.withAnswer(num, isCorrect));
        }
        // A correct answer sets answerPending first, so a repeat tap neither updates progress nor
        // starts a second OnCheckClickedAction. It then shows the check icon, gives the chosen
        // option the correct border, changes the button text and launches the action in the view
        // model scope.
        if (isCorrect == true && mCViewModel.answerPending == false) {
          mCViewModel.answerPending = true;
          mCViewModel.getCheckIcon().setValue(new MCViewModel.ImgStatusClass(View.VISIBLE, "ic_check"));
          mCViewModel.setOptionStatus(mCViewModel.selectedOption, R.drawable.border_mc_answers_correct);
          mCViewModel.getCheckButton().setValue(new MCViewModel.ChkBtnStatusClass(View.VISIBLE, "Togri!"));
          final MCViewModel checkedViewModel = mCViewModel;
          BuildersKt.launch(ViewModelKt.getViewModelScope(checkedViewModel), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, (scope, continuation) -> new OnCheckClickedAction(checkedViewModel).execute(continuation));
        } else if (!isCorrect) {
          // A wrong answer shows the cross icon, gives the option the wrong border and changes the
          // button text; answerPending is left unchanged, so the user can pick again.
          mCViewModel.getCheckIcon().setValue(new MCViewModel.ImgStatusClass(View.VISIBLE, "ic_x_mark"));
          mCViewModel.setOptionStatus(mCViewModel.selectedOption, R.drawable.border_mc_answers_wrong);
          mCViewModel.getCheckButton().setValue(new MCViewModel.ChkBtnStatusClass(View.VISIBLE, "Qayta Urining"));
        }
      }
      return;
    }
  }

  // Dirty bits: 1 = progress, 2 = question, 4 = view model, 8 = initial bind.
  @Override
  public final void executeBindings() {
    String str;
    String str2;
    String str3;
    String str4;
    String str5;
    String str6;
    Integer val;
    long j;
    // Reads and clears the flags under the lock, so a change that arrives while views are being
    // written sets a new bit and triggers another pass instead of being lost.
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MCViewModel vm = this.viewModel;
    int progressVal = 0;
    // 15 matches any bit; 13 covers progress, view model or initial bind; 14 covers question, view
    // model or initial bind. For example, a progress change alone gives j = 1, which matches 13
    // but not 14, so only the progress bar is written.
    if (((15 & j) != 0)) {
      LiveData<Integer> mutableLiveData = null;
      if ((j & 13) != 0) {
        if (vm != null) {
          mutableLiveData = vm.progress;
        }
        // Slot 0 observes the progress live data, or drops the observer when the view model is
        // null, so later changes arrive in onFieldChange with id 0.
        updateLiveDataRegistration(0, mutableLiveData);
        val = mutableLiveData != null ? (Integer)mutableLiveData.getValue() : null;
        // A missing view model or an empty live data shows progress 0.
        progressVal = val != null ? val : 0;
      }

      if ((j & 14) != 0) {
        LiveData<MCViewModel.Question> mutableLiveData2 = null;
        MCViewModel.Question question = null;
        List<String> list = null;
        if (vm != null) {
          mutableLiveData2 = vm.question;
        }
        updateLiveDataRegistration(1, mutableLiveData2);
        question = mutableLiveData2 != null ? (MCViewModel.Question)mutableLiveData2.getValue() : null;
        if (question != null) {
          String str9 = question.getText();
          String str10 = question.instruction;
          List<String> questionAns = question.answers;
          List<String> list2 = questionAns;
          str = str9;
          list = list2;
          str2 = str10;
        } else {
          str = null;
          str2 = null;
        }
        if (list != null) {
          // getFromList returns null for an index past the end, so a question with three answers
          // leaves the fourth option text null.
          str3 = getFromList(list, 0);
        } else {
          str3 = null;
        }
        if (list != null) {
          str4 = getFromList(list, 1);
        } else {
          str4 = null;
        }
        if (list != null) {
          str5 = getFromList(list, 2);
        } else {
          str5 = null;
        }
        if (list != null) {
          str6 = getFromList(list, 3);
        } else {
          str6 = null;
        }
      } else {
        str = null;
        str2 = null;
        str3 = null;
        str4 = null;
        str5 = null;
        str6 = null;
      }
    } else {
      str = null;
      str2 = null;
      str3 = null;
      str4 = null;
      str5 = null;
      str6 = null;
    }

    // Listeners are attached only on the initial bind; they read this.viewModel at click time, so
    // replacing the view model needs no rewiring.
    if ((j & 8) != 0) {
      this.btnNext.setOnClickListener(this.submitListener);
      this.option1Text.setOnClickListener(this.option1Listener);
      this.option2Text.setOnClickListener(this.option2Listener);
      this.option3Text.setOnClickListener(this.option3Listener);
      this.option4Text.setOnClickListener(this.option4Listener);
    }
    if ((13 & j) != 0) {
      this.progressBar.setProgress(progressVal);
    }
    if ((j & 14) != 0) {
      TextViewBindingAdapter.setText(this.option1Text, str3);
      TextViewBindingAdapter.setText(this.option2Text, str4);
      TextViewBindingAdapter.setText(this.option3Text, str5);
      TextViewBindingAdapter.setText(this.option4Text, str6);
      TextViewBindingAdapter.setText(this.questionText, str);
      TextViewBindingAdapter.setText(this.titleText, str2);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if ((this.dirtyFlags != 0)) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setViewModel(MCViewModel vm) {
    // Bit 4 falls inside both 13 and 14, so the next pass refreshes the progress bar and all the
    // texts.
    this.viewModel = vm;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }

    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    boolean z = false;
    LiveData mutableLiveData;
    // Returns true only when the live data in slot 0 or 1 reports a change, setting bit 1 for
    // progress or 2 for question; the library then schedules a rebind.
    switch (localFieldId) {
    case 0:
      mutableLiveData = (LiveData) obj;
      if (fieldId == 0) {
        synchronized (this) {
          z = true;
          dirtyFlags |= 1;
        }
        return z;
      }
      break;
    case 1:
      mutableLiveData = (LiveData) obj;
      if (fieldId == 0) {
        synchronized (this) {
          z = true;
          dirtyFlags |= 2;
        }
        return z;
      }
      break;
    }
    return false;
  }
}
