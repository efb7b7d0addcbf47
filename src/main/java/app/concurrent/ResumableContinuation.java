/*
 * Coroutine wrapper that hands its completion result back to a delegate continuation, with
 * recoverResult turning the final state into the Result the delegate receives. afterCompletion
 * resumes through the delegate's interceptor using cancellable resumption, while afterResume
 * resumes in place. The delegate is also exposed as the caller frame, so stack-frame walks
 * continue through it.
 */
package app.concurrent;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Forwards results to the wrapped delegate and always reports itself as a scoped coroutine.
 */
public class ResumableContinuation<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> delegate;

    public ResumableContinuation(CoroutineContext coroutineContext, Continuation<? super T> delegate) {
        // The two flags are AbstractCoroutine's initParentJob and active, so the coroutine
        // attaches to the parent job in the context and starts active.
        super(coroutineContext, true, true);

        this.delegate = (Continuation<T>) delegate;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterResume(Object o) {
        // Resumes the raw delegate directly, unlike afterCompletion, which goes through the
        // intercepted one.
        delegate.resumeWith(CompletionStateKt.recoverResult(o, delegate));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation;
        // Returns null when the delegate is not itself a stack frame, which ends the frame chain
        // here.
        if ((delegate instanceof CoroutineStackFrame)) {
            continuation = this.delegate;
        } else {
            continuation = null;
        }

        return (CoroutineStackFrame) continuation;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // This frame contributes no stack trace element of its own.
        return null;
    }

    @Override
    public void afterCompletion(Object result) {
        // The delegate is wrapped with its context's interceptor, so the result is delivered
        // through that dispatcher.
        Continuation<T> intercepted = IntrinsicsKt.intercepted(delegate);

        DispatchedContinuationKt.resumeCancellableWith(intercepted, CompletionStateKt.recoverResult(result, delegate), null);
    }
}
