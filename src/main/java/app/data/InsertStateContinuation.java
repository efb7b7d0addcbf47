/*
 * Coroutine body that saves one MyLocalData record through ConceptDao, trying an insert first and
 * falling back to an update. create builds a fresh instance around the same dao and record, and
 * invoke starts it with Unit. invokeSuspend completes without suspending and returns Unit.
 */
package app.data;

import androidx.annotation.NonNull;
import app.local.ConceptDao;
import com.privarex.atd.local_database.MyLocalData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.privarex.atd.MainActivity$insertStateData$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class InsertStateContinuation extends ContinuationImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConceptDao  dao;
    public final MyLocalData stateData;
    @Nullable
    public final Object invokeSuspend(@NotNull Object data) {
        ResultKt.throwOnFailure(data);
        // Any Exception from insertState sends control to updateState with the same record. An
        // exception thrown by updateState is not caught and reaches the caller.
        try {
            this.dao.insertState(this.stateData);
        } catch (Exception _ignored) {
            this.dao.updateState(this.stateData);
        }

        return Unit.INSTANCE;
    }

    @NonNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        return new InsertStateContinuation( this.dao, this.stateData, $completion);
    }

    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        // The scope argument goes to create but is not kept; the work runs on whatever thread
        // calls invoke.
        return ((InsertStateContinuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public InsertStateContinuation(ConceptDao  dao, MyLocalData stateData, Continuation<? super InsertStateContinuation> $completion) {
        super((Continuation) $completion);
        this.dao = dao;
        this.stateData = stateData;
    }
}
