/*
 * Holds process-wide state for the AWG emergency STOP fence: a file-backed fence runtime, a
 * single-thread scheduler, and the shared values that AwgFenceTask reads and writes on each tick.
 * initialize must run first. Before it runs, emergencyStopRuntime is null, so readEmergencyStop
 * throws inside its try and takes the failure path. After initialize, an AwgFenceTask runs every
 * 100 ms, counted from the end of the previous run. It reads the fence through readEmergencyStop
 * and records the provisioning check in lastCheckTime and emergencyStopActive.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;
import kotlin.text.StringsKt;

/**
 * Reads the durable AWG emergency stop fence synchronously and polls it in the background.
 * Fail-closed: a failed read counts as an active fence.
 */
public final class AwgEmergencyStop {

    public static final AwgEmergencyStop INSTANCE = new AwgEmergencyStop();

    public static volatile Context appContext;
    /**
     * Set once by initialize. readEmergencyStop copies it into a local before use, so a single
     * read decides between null and non-null.
     */
    public static volatile AwgEmergencyStopFence emergencyStopRuntime;

    public static boolean readEmergencyStop(String key) {
        // A null key throws NullPointerException here, outside the try, so it propagates to the
        // caller instead of counting as an active fence.
        key.getClass();
        Object result;
        try {
            AwgEmergencyStopFence runtime = emergencyStopRuntime;
            if (runtime == null) {
                throw new IllegalStateException("AWG emergency STOP runtime is not initialized");
            }
            // result holds either the Boolean from hasFence or a Failure. The cast on return
            // relies on the failure branch below replacing a Failure with true.
            result = runtime.hasFence(key);
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }

        // Fail-closed: if read fails, assume fence is active
        Throwable exception = j7.i_2.exceptionOrNull(result);
        if (exception != null) {
            // Only the exception's simple class name, cut to 64 characters, is logged. Anonymous
            // classes have an empty simple name, which is why "unknown" is substituted for a blank
            // code.
            String code = StringsKt.take(exception.getClass().getSimpleName(), 64);
            if(StringsKt.isBlank(code)) code = "unknown";
            Log.e("PulseFlowAwgFence", "AWG_EMERGENCY_STOP_FENCE_READ_FAILED code=" + code);
            result = true;
        }
        return (Boolean) result;
    }

    /** readEmergencyStop under the name app.auth.DispatchTask kind 4 (HardStopReceiver's close action) gives it. */
    public boolean getBoolean(String key) {
        return readEmergencyStop(key);
    }

    /**
     * Guards initialize so that only the first call creates the runtime and schedules the task.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final RacingExchangeFinder fenceState;
    public static final FenceTracker stopTracker;
    public static final ScheduledExecutorService scheduler;
    public static final AtomicBoolean firstCheckPending;
    /**
     * The Long.MIN_VALUE start makes now - lastCheckTime overflow to a negative value. For
     * example, 5000 - Long.MIN_VALUE wraps below zero, so firstCheckPending, not this field, is
     * what forces the first provisioning check.
     */
    public static volatile long lastCheckTime;
    public static volatile boolean emergencyStopActive;

    static {
        fenceState = new RacingExchangeFinder(new SharedValueFactory(2));
        stopTracker = new FenceTracker();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        firstCheckPending = new AtomicBoolean(true);
        lastCheckTime = Long.MIN_VALUE;
        // Starts true, so the state counts as active until the first provisioning check writes a
        // real value.
        emergencyStopActive = true;
    }

    public void initialize(Context context) {
        if(!initialized.compareAndSet(false, true)) return;
        appContext = context.getApplicationContext();
        VpnPlaceholder syncer = AwgEmergencyStopFence.syncer;
        Context appCtx = context.getApplicationContext();
        appCtx.getClass();
        // The fence file sits in the no-backup files directory, so Android's automatic backup does
        // not copy it.
        emergencyStopRuntime = new AwgEmergencyStopFence(new File(appCtx.getNoBackupFilesDir(), "awg-emergency-stop-v1"));
        // With an initial delay of 0, the first tick runs at once. The fixed delay means a slow
        // tick postpones the next one rather than overlapping it on the single thread.
        scheduler.scheduleWithFixedDelay(new AwgFenceTask(), 0L, 100L, TimeUnit.MILLISECONDS);
    }
}
