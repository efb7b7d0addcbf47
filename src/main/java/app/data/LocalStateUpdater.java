/*
 * Runs ConceptDao.updateLocalState for a given book, lesson and part as a suspending call on the
 * IO dispatcher. updateLocalState wraps the arguments in an UpdateLocalStateContinuation and hands
 * it to withContext. withContext switches to Dispatchers.IO, runs the block and resumes the caller
 * once it returns.
 */
package app.data;

import androidx.annotation.NonNull;
import app.local.ConceptDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalStateUpdater {
    @Nullable
    public final Object updateLocalState(@NotNull ConceptDao dao, int book, int lesson, int part, @NotNull Continuation<? super Unit> p) {
        // The block is built with a null completion because it only carries the values.
        // withContext starts the work through create, which makes a new instance tied to a real
        // completion.
        Object response = BuildersKt.withContext(Dispatchers.getIO(), new UpdateLocalStateContinuation(dao, book, lesson, part, null),  p);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends until the IO
        // work ends. Any other result means the block already finished, so Unit is returned.
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : Unit.INSTANCE;
    }

    @DebugMetadata(
            c = "com.privarex.atd.ConnectWithDAO$updateLocalStateBLP$2",
            f = "utils.kt",
            l = {},
            m = "invokeSuspend"
    )
    public static final class UpdateLocalStateContinuation extends ContinuationImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final ConceptDao  dao;
        public final int book;
        public final int lesson;
        public final int part;

        @NonNull
        public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
            return new UpdateLocalStateContinuation(dao, book, lesson, part, $completion);
        }

        @Nullable
        public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
            return ((UpdateLocalStateContinuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Nullable
        public final Object invokeSuspend(@NotNull Object result) {
            // A failed Result passed in is rethrown before the dao is touched.
            ResultKt.throwOnFailure(result);
            this.dao.updateLocalState(this.book, this.lesson, this.part);
            return Unit.INSTANCE;
        }


        public UpdateLocalStateContinuation(ConceptDao dao, int book, int lesson, int part, Continuation<? super UpdateLocalStateContinuation> $completion) {
            super((Continuation) $completion);
            this.dao = dao;
            this.book = book;
            this.lesson = lesson;
            this.part = part;
        }
    }
}
