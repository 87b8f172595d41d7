/*
 * Runs each Runnable by posting it to a Handler on the main Looper, either the mainHandler of an
 * AppExecutors or one created by the no-argument constructor.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor main-thread
 */
public final class MainThreadExecutor implements Executor {
    public final Object target;
    public final int mode;
    
    public MainThreadExecutor(AppExecutors appExecutors) {
        this.mode = 0;
        this.target = appExecutors;
    }
    
    public MainThreadExecutor() {
        this.mode = 1;
        this.target = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public final void execute(Runnable runnable) {
        // Each constructor sets mode together with target's type, so each cast matches.
        switch (mode) {
            case 0:
                ((AppExecutors) target).mainHandler.post(runnable);
                break;
            default:
                ((Handler) target).post(runnable);
                break;
        }
    }
}
