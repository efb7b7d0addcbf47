/*
 * Coroutine body that calls ConceptDao.updateVersion with the stored int, then completes with
 * Unit. create copies the dao and the number into a new instance bound to a completion. invoke
 * starts it with Unit, and invokeSuspend does the work without suspending.
 */
package app.data;

import androidx.annotation.NonNull;
import app.local.ConceptDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.privarex.atd.MainActivity$updateVersion$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateVersionContinuation extends ContinuationImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConceptDao dao;
    public final int version;
    @Nullable
    public final Object invokeSuspend(@NotNull Object protection) {
        // A failed Result passed in is rethrown, so updateVersion is not called.
        ResultKt.throwOnFailure(protection);
        this.dao.updateVersion(this.version);
        return Unit.INSTANCE;
    }

    @NonNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        // The value argument is ignored; only the dao and version carry over.
        return new UpdateVersionContinuation(dao, version, $completion);
    }

    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        return ((UpdateVersionContinuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdateVersionContinuation(ConceptDao dao, int version, Continuation<? super UpdateVersionContinuation> $completion) {
        super((Continuation) $completion);
        this.dao = dao;
        this.version = version;
    }
}
