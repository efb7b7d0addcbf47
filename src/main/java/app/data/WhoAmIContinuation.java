/*
 * Coroutine body that fetches two FbDao items for a WhereAmI position and returns them as a list.
 * invokeSuspend looks up the item at that position, then the item whose id is one greater. create
 * copies the repository and position into a new instance, and invoke starts it with Unit.
 */
package app.data;

import androidx.annotation.NonNull;
import app.data2.FbDao;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.privarex.atd.ConnectWithDAO$getWhoAmI$2", f = "utils.kt", l = {}, m = "invokeSuspend")
public final class WhoAmIContinuation extends ContinuationImpl implements Function2<CoroutineScope, Continuation<? super List<? extends WhereAreAll>>, Object> {
    public final FbDao repository;
    public final WhereAmI whereAmI;

    public WhoAmIContinuation(FbDao repo, WhereAmI whereAmI, Continuation<? super WhoAmIContinuation> $completion) {
        super((Continuation) $completion);
        this.repository = repo;
        this.whereAmI = whereAmI;
    }

    @Override
    @NonNull public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        return new WhoAmIContinuation(repository, whereAmI, ($completion));
    }

    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super List<? extends WhereAreAll>> p2) {
        return ((WhoAmIContinuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Nullable
    public final Object invokeSuspend(@NotNull Object response) {
        // A failed Result passed in is rethrown before any lookup.
        ResultKt.throwOnFailure(response);
        FbDao repo = this.repository;
        WhereAmI w = this.whereAmI;
        // If getItem returns null, both entries are null.
        WhereAreAll first = repo.getItem(w.book, w.lesson, w.part);
        // Both branches return a new two-element ArrayList, so callers get a list they may change,
        // with null entries where nothing was found.
        if (first == null) return new ArrayList<>(Arrays.asList((WhereAreAll) null, null));
        // The second lookup uses the next id: a first item with id 7 leads to a request for id 8.
        // A null from getItemById is stored as the second entry.
        return new ArrayList<>(Arrays.asList(
                (WhereAreAll[])(new WhereAreAll[]{
                        first,
                        this.repository.getItemById(first.id + 1) })));
    }
}
