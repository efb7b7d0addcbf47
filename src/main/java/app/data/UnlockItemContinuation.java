/*
 * Coroutine body that calls FbDao.deleteByBook with the stored int, then completes with Unit.
 * create copies the repository and the id into a new instance bound to a completion. invoke starts
 * it with Unit, and invokeSuspend does the work without suspending.
 */
package app.data;

import androidx.annotation.NonNull;
import app.data2.FbDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.privarex.atd.ConnectWithDAO$unlockThisItem$2", f = "utils.kt", l = {}, m = "invokeSuspend")
public final class UnlockItemContinuation extends ContinuationImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FbDao  repository;
    public final int itemId;

    @Nullable
    public final Object invokeSuspend(@NotNull Object protection) {
        // A failed Result passed in is rethrown, so the delete is skipped.
        ResultKt.throwOnFailure(protection);
        this.repository.deleteByBook(this.itemId);
        return Unit.INSTANCE;
    }

    @NonNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        // The value argument is ignored; only the repository and itemId carry over.
        return new UnlockItemContinuation(repository, itemId, ($completion));
    }

    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        return ((UnlockItemContinuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public UnlockItemContinuation(FbDao  repository, int id, Continuation<? super UnlockItemContinuation> $completion) {
        super((Continuation) $completion);
        this.repository = repository;
        itemId = id;
    }
}
