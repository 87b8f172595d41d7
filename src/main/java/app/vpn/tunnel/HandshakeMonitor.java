/*
 * Polls a running AmneziaWG tunnel once a second until its config reports a handshake. Then, if
 * the backend still holds the same engine, handle and session generation, it hands a VpnTaskRunner
 * and a DispatchTask to the service's destroyGate.tryRun. The config comes from
 * GoBackend.awgGetConfig, and last_handshake_time_sec is parsed out of it. The loop ends when the
 * backend no longer matches, on interruption, or after the first positive handshake. On exit it
 * clears backend.statusThread if that field still points at this thread.
 */
package app.vpn.tunnel;

import app.navigation.internal.SessionState;

import app.tasks.DispatchTask;

import android.util.Log;

import com.example.commercial_vpn.vpn.AwgEngineBinding;
import com.example.commercial_vpn.vpn.AwgEngineService;
import com.example.commercial_vpn.vpn.ServiceTask;
import com.example.commercial_vpn.vpn.VpnTaskRunner;

import org.amnezia.awg.GoBackend;

public final class HandshakeMonitor implements Runnable {
    /**
     * Session generation captured at start; it is compared under the session lock so that a
     * monitor from an older session does nothing.
     */
    public final long generation;
    public final BackendHandle backend;
    public final AwgEngineBinding engine;
    public final int tunnelHandle;

    public HandshakeMonitor(BackendHandle backendHandle, AwgEngineBinding awgEngineBinding, long generation, int tunnelHandle) {
        this.backend = backendHandle;
        this.engine = awgEngineBinding;
        this.generation = generation;
        this.tunnelHandle = tunnelHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BackendHandle backendHandle = this.backend;
        AwgEngineBinding awgEngineBinding = this.engine;
        long generation = this.generation;
        int tunnelHandle = this.tunnelHandle;
        while (!Thread.currentThread().isInterrupted()) {
            // -3: tunnel gone, -2/-1: no usable handshake data, 0: no handshake yet
            long jParse;
            readHandshake:
            {
                // A swapped engine or a handle of -1 counts as the tunnel being gone, which gives
                // -3.
                if (awgEngineBinding == backendHandle.engine && backendHandle.handle != -1) {
                    String string = GoBackend.awgGetConfig(backendHandle.handle);
                    // Default for a null config; a NumberFormatException also leaves this -2,
                    // because the parse never assigns.
                    jParse = -2;
                    if (string == null) {
                        Log.e("AmneziaWG/GoBackend", "Failed to get tunnel config");
                    } else {
                        // The config is read as key=value lines, and the first matching line
                        // decides the result.
                        for (String str : string.split("\\n")) {
                            if (str.startsWith("last_handshake_time_sec=")) {
                                try {
                                    // The key "last_handshake_time_sec=" is 24 characters, so
                                    // "last_handshake_time_sec=1712" yields 1712.
                                    jParse = Long.parseLong(str.substring(24));
                                    break readHandshake;
                                } catch (NumberFormatException unused) {
                                    Log.e("AmneziaWG/GoBackend", "Failed to parse last_handshake_time_sec");
                                    break readHandshake;
                                }
                            }
                        }
                        Log.e("AmneziaWG/GoBackend", "Failed to get last_handshake_time_sec");
                        jParse = -1;
                    }
                } else {
                    jParse = -3;
                }
            }
            if (jParse == -3) {
                Log.d("AmneziaWG/GoBackend", "Tunnel is no longer active, stopping status job");
                break;
            }
            // Zero and negative results both wait and poll again. An interrupted sleep restores
            // the flag and falls through to the final break.
            if (jParse == 0) {
                try {
                    Thread.sleep(1000L);
                    continue;
                } catch (InterruptedException unused2) {
                    Thread.currentThread().interrupt();
                }
            } else if (jParse <= 0) {
                try {
                    Thread.sleep(1000L);
                    continue;
                } catch (InterruptedException unused3) {
                    Thread.currentThread().interrupt();
                }
            } else {
                SessionState session = backendHandle.session;
                // Locking the session makes the generation check and the dispatch one step for
                // other holders of this lock.
                synchronized (session) {
                    // Every identity is checked again, because the backend may have changed since
                    // the config was read.
                    if (session.generation == generation && !Thread.currentThread().isInterrupted()
                            && backendHandle.engine == awgEngineBinding && backendHandle.handle == tunnelHandle && tunnelHandle >= 0) {
                        ServiceTask listener = backendHandle.handshakeListener;
                        if (listener != null) {
                            // The listener's fields carry the service in target, the owning handle
                            // in arg2 and the tunnel name in arg.
                            AwgEngineService service = (AwgEngineService) listener.target;
                            BackendHandle owner = (BackendHandle) listener.arg2;
                            String tunnelName = (String) listener.arg;
                            service.destroyGate.tryRun(new VpnTaskRunner(service, owner, tunnelName, 2), new DispatchTask(service, 7, tunnelName));
                        }
                    }
                }
            }
            // Reached only after a positive handshake or an interrupted sleep, since the waiting
            // paths continue past it.
            break;
        }
        // The field is cleared only if it still names this thread, so a newer monitor's thread is
        // kept.
        if (backendHandle.statusThread == Thread.currentThread()) {
            backendHandle.statusThread = null;
        }
    }
}
