package app.mctest;

import android.util.Log;

import functions.SuspendFunction2;

import app.data.WhereAmI;
import app.data2.FbDao;
import app.data2.McData;

import coroutines.Continuation;

import java.util.List;

import lambdas.DebugMetadata;
import lambdas.SuspendLambda;

import results.AnswerResult;

import intrinsics.Intrinsics;

import units.Unit;

/**
 * Suspend block that loads the MC questions for the view model's current book, lesson and part.
 */
@DebugMetadata(c = "com.privarex.atd.mcTestFragment.MCViewModel$getMyData$2", f = "MCViewModel.kt", l = {}, m = "invokeSuspend")
public final class MCViewModelGetMyDataSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final FbDao repository;
    public final MCViewModel viewModel;

    public MCViewModelGetMyDataSuspendLambda(FbDao dao, MCViewModel viewModel, Continuation<? super MCViewModelGetMyDataSuspendLambda> continuation) {
        super(continuation);
        this.repository = dao;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MCViewModelGetMyDataSuspendLambda(this.repository, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new MCViewModelGetMyDataSuspendLambda(this.repository, this.viewModel, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any data is read.
        AnswerResult.throwOnFailure(result);
        FbDao repository = this.repository;
        // The position is read when the block runs, not when it is created.
        WhereAmI whereAmI = this.viewModel.lesson;
        List<McData> list = repository.getMcData(whereAmI.book, whereAmI.lesson, whereAmI.part);
        Log.i("MCViewModel", android.support.v4.media.c_2.a("book.lesson.part = ").append(this.viewModel.lesson.book).append('.').append(this.viewModel.lesson.lesson).append('.').append(this.viewModel.lesson.part).toString());
        Log.i("MCViewModel", Intrinsics.stringPlus("myQuestions = ", list));
        // The caller receives the list exactly as the DAO returned it.
        return list;
    }
}
