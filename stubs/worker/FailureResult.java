// Stand-in for androidx.work.Operation.State.FAILURE (the name worker.FailureResult the restored code uses); holds the
// real state in field state.
package worker;

import androidx.work.Operation;

public final class FailureResult {
    public final Operation.State.FAILURE state;

    public FailureResult(Throwable error) {
        this.state = new Operation.State.FAILURE(error);
    }

    public Throwable getThrowable() {
        return state.getThrowable();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
