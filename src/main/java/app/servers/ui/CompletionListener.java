package app.servers.ui;

import app.logging.ErrorLogger;

import java.util.concurrent.CancellationException;

/**
 * A job's completion handler that captures nothing; kind picks the body. Kind 19 ends
 * SessionViewModel's session recovery job: a failure other than cancellation goes to the error
 * log, since the job itself only resets its in-flight flags.
 */
public final class CompletionListener implements y7.c_2 {
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 19: {
                Throwable cause = (Throwable) value;
                if (cause != null && !(cause instanceof CancellationException)) {
                    ErrorLogger.INSTANCE.log(cause);
                }
                return j7.m_2.a;
            }
            default:
                throw new UnsupportedOperationException("CompletionListener kind " + this.kind + " is not written yet");
        }
    }
}
