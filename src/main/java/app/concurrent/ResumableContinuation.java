package app.concurrent;

import app.coroutine.AbstractContinuation;
import app.coroutine.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Forwards results to the wrapped delegate and always reports itself cancellable.
 */
public class ResumableContinuation<T> extends AbstractContinuation<T> implements CoroutineStackFrame {
    public final Continuation<T> delegate;

    public ResumableContinuation(CoroutineContext coroutineContext, Continuation<? super T> delegate) {
        super(coroutineContext, true);

        this.delegate = (Continuation<T>) delegate;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public void resumeWith(Object o) {
        // Resumes the raw delegate directly, unlike resumeWithException, which goes through the
        // intercepted one.
        delegate.resumeWith(CoroutineLauncher.unwrap(o));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation;
        // The delegate becomes the caller frame only when it is a stack frame; otherwise null ends
        // the frame chain.
        if ((delegate instanceof CoroutineStackFrame)) {
            continuation = this.delegate;
        } else {
            continuation = null;
        }

        return (CoroutineStackFrame) continuation;
    }

    @Override
    public void resumeWithException(Object result) {
        // The intercepted delegate, not the raw one, receives the unwrapped result.
        Continuation<T> intercepted = CoroutineLauncher.intercepted(delegate);

        ResumeDispatcher.dispatch(intercepted, CoroutineLauncher.unwrap(result), null);
    }
}
