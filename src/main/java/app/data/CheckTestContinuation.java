/*
 * Coroutine body that calls FbDao.deleteWhere with the book, lesson and part held by a WhereAmI,
 * then completes with Unit. create copies the two captured values into a new instance bound to a
 * completion. invoke runs that instance at once, and invokeSuspend does the work without
 * suspending.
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

@DebugMetadata(c = "com.privarex.atd.MCendFragment$checkThisTest$2", f = "MCendFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckTestContinuation extends ContinuationImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FbDao repository;
    public final WhereAmI whereAmI;
    @Nullable
    public final Object invokeSuspend(@NotNull Object p1) {
        // Rethrows if the value passed in is a failed Result, so the delete only runs on a
        // successful start.
        ResultKt.throwOnFailure(p1);
        FbDao repo = this.repository;
        WhereAmI w = this.whereAmI;
        repo.deleteWhere(w.book, w.lesson, w.part);
        return Unit.INSTANCE;
    }

    @NonNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        // The value argument is ignored; only the repository and the position carry over.
        return new CheckTestContinuation(repository, whereAmI, $completion);
    }

    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        return ((CheckTestContinuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public CheckTestContinuation(FbDao  repo, WhereAmI whereAmI, Continuation<? super CheckTestContinuation> $completion) {
        super((Continuation) $completion);
        this.repository = repo;
        this.whereAmI = whereAmI;
    }
}
