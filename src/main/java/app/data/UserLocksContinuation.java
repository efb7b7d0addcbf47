/*
 * Coroutine body that looks up the FbDao item at the book, lesson and part of a MyLocalData
 * record, then makes two delete calls keyed by that item's id. create copies the captured values
 * into a new instance, invoke starts it with Unit, and invokeSuspend runs without suspending.
 */
package app.data;

import androidx.annotation.NonNull;
import com.privarex.atd.local_database.MyLocalData;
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

@DebugMetadata(c = "com.privarex.atd.ConnectWithDAO$updateUserLocksAfterSoftwareUpdate$2", f = "utils.kt", l = {}, m = "invokeSuspend")
public final class UserLocksContinuation extends ContinuationImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FbDao repository;
    public final MyLocalData locks;

    @Nullable
    public final Object invokeSuspend(@NotNull Object response) {
        ResultKt.throwOnFailure(response);
        FbDao repo = this.repository;
        MyLocalData locks = this.locks;
        // A matching item must exist. If getItem returns null, reading ques.id throws
        // NullPointerException and neither delete runs.
        WhereAreAll ques = repo.getItem(locks.book, locks.lesson, locks.part);
        // deleteById runs before deleteByPart, both with the same id. If the first throws, the
        // second is never reached.
        this.repository.deleteById(ques.id);
        this.repository.deleteByPart(ques.id);
        return Unit.INSTANCE;
    }

    @NonNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        return new UserLocksContinuation(repository, locks, $completion);
    }

    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        return ((UserLocksContinuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public UserLocksContinuation(FbDao repository, MyLocalData locks, Continuation<? super UserLocksContinuation> $completion) {
        super((Continuation) $completion);
        this.repository = repository;
        this.locks = locks;
    }
}
