// Stand-in for the completion callback a library's await hands its listenable result (the name app.provisioning.ResumeCallback; kind 3 resumes AppUtils.awaitResult's continuation).
package app.provisioning;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeCallback {
    public final CancellableContinuation<Object> continuation;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ResumeCallback(CancellableContinuation<?> continuation, int kind) {
        this.continuation = (CancellableContinuation<Object>) continuation;
        this.kind = kind;
    }

    /** The result arrived: the waiting coroutine resumes with it. */
    public void onResult(Object value) {
        continuation.resumeWith(value);
    }

    /** The work failed: the waiting coroutine resumes with the failure. */
    public void onFailure(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
