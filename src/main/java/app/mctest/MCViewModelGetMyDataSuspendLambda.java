/*
 * A coroutine body that loads the multiple-choice questions for the view model's current book,
 * lesson and part from the DAO. It logs the position and the result, then returns the list. There
 * is no suspension point, so invokeSuspend runs straight through on whatever dispatcher starts it.
 */
package app.mctest;

import android.util.Log;

import kotlin.jvm.functions.Function2;

import app.data.WhereAmI;
import app.data2.FbDao;
import app.data2.McData;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@DebugMetadata(c = "com.privarex.atd.mcTestFragment.MCViewModel$getMyData$2", f = "MCViewModel.kt", l = {}, m = "invokeSuspend")
public final class MCViewModelGetMyDataSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<McData>>, Object> {
    public final FbDao repository;
    public final MCViewModel viewModel;

    public MCViewModelGetMyDataSuspendLambda(FbDao dao, MCViewModel viewModel, Continuation<? super MCViewModelGetMyDataSuspendLambda> continuation) {
        // Arity 2 matches the Function2 shape: the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.repository = dao;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The input value is ignored. Each start gets a fresh instance bound to the same DAO and
        // view model.
        return new MCViewModelGetMyDataSuspendLambda(this.repository, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<McData>> continuation) {
        // Builds a new instance and runs its body directly with Unit, so every invocation queries
        // the DAO afresh.
        return new MCViewModelGetMyDataSuspendLambda(this.repository, this.viewModel, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in as the result before doing work.
        ResultKt.throwOnFailure(result);
        FbDao repository = this.repository;
        WhereAmI whereAmI = this.viewModel.lsn_no;
        // lsn_no is read once for the query. The log line below rereads the field instead of using
        // this local.
        List<McData> list = repository.getMcData(whereAmI.book, whereAmI.lesson, whereAmI.part);
        Log.i("MCViewModel", new StringBuilder("book.lesson.part = ").append(this.viewModel.lsn_no.book).append('.').append(this.viewModel.lsn_no.lesson).append('.').append(this.viewModel.lsn_no.part).toString());
        Log.i("MCViewModel", Intrinsics.stringPlus("myQuestions = ", list));
        // Returned directly as the coroutine's result.
        return list;
    }
}
