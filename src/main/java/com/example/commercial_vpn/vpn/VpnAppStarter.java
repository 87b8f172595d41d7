/*
 * The scope is built in the static initializer from a new parent job combined with
 * DispatcherPool.shared. start flips the started flag and launches a StartupTaskCoroutine on that
 * scope with the application context.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;
import jobs.CoroutineDispatch;
import jobs.DispatcherHolder;
import jobs.ParentJob;
import schedulers.DispatcherPool;
import schedulers.SchedulerDispatcher;
import scopes.ScopeHandle;

/**
 * Launches the non-critical startup task once, on an application-wide scope.
 */
public abstract class VpnAppStarter {

    public static final ScopeHandle appScope;
    public static final AtomicBoolean started;

    static {
        ParentJob parentJob = CoroutineDispatch.newJob();
        SchedulerDispatcher io = DispatcherHolder.defaultDispatcher;
        appScope = CoroutineDispatch.scopeOf(
                CoroutineHelpers.combine(parentJob, DispatcherPool.shared));
        started = new AtomicBoolean(false);
    }

    public static void start(Context context) {
        // Only the first call in the process launches the task. Later calls return at once, even
        // with a different context.
        if(!started.compareAndSet(false, true)) {
            return;
        }
        // The application context is what the task receives, so it holds no reference to the
        // caller's own context.
        Context appContext = context.getApplicationContext();
        StartupTaskCoroutine body = new StartupTaskCoroutine(appContext, null, 0);
        CoroutineDispatch.launch(appScope, null, null, body, 3);
    }
}
