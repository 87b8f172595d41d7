// Stand-in for AmneziaWG's GoBackend under the name app.vpn.tunnel.BackendHandle (m9.f_2 is the full one): stop brings the
// tunnel this backend brought up down again; ownership is the one holder (MultiRoleHolder kind 19) that says which backend
// owns the runtime and which one is being stopped; stopOwnedRuntimeAndConfirm and scheduleOwnedRuntimeStopRetry stop the owned one.
package app.vpn.tunnel;

import app.navigation.internal.MultiRoleHolder;
import java.io.IOException;

public class BackendHandle extends m9.f_2 {
    public static final MultiRoleHolder ownership = new MultiRoleHolder(19);

    // The backend shared by the AWG service's owners (AwgEngineService reads it under the ref's lock).
    public static final holder.LockedRef shared = new holder.LockedRef();
    // The same slot as the AWG teardown (app.tasks.DispatchTask kind 5) names it.
    public static final holder.LockedRef instanceHolder = shared;
    // The same slot as AwgStartTask names it: its value is the previously registered backend.
    public static final holder.LockedRef registry = shared;

    /** The networks the tunnel may route (set once the start has selected this backend). */
    public volatile java.util.Set allowedNetworks;
    /** The runtime ticket bound by bindRuntimeTicket; null until then. */
    public volatile String runtimeTicket;
    /**
     * The vendor VpnService's notification handoff: run once this backend's tunnel is up, as the vendor service takes
     * the foreground notification over from the engine (AwgStartTask sets it before the start and clears it afterwards).
     */
    public volatile Runnable stopCallback;
    /** The tunnel turned on (an AwgEngineBinding), its native handle (-1 when none), the session and its status thread. */
    public volatile Object engine;
    public volatile int handle = -1;
    public final app.navigation.internal.SessionState session = new app.navigation.internal.SessionState();
    public volatile Thread statusThread;
    /** Told once the tunnel's first handshake shows (read by the status thread, HandshakeMonitor). */
    public volatile com.example.commercial_vpn.vpn.ServiceTask handshakeListener;
    /** Lets the activation go ahead: an app.vpn.tunnel.ActivationCallback (the AWG service's ServiceTask kind 1), set under this backend's monitor. */
    public Object engineReadyCallback;

    /** Whether the shared backend has a tunnel up. */
    public static boolean isRunning() {
        Object backend;
        synchronized (shared) {
            backend = shared.value;
        }
        return backend instanceof BackendHandle && ((BackendHandle) backend).current != null;
    }

    /** Whether the shared backend reads DOWN: no tunnel up. */
    public static boolean isStopped() {
        return !isRunning();
    }

    private Object current;

    @Override
    public int setState(Object tunnel, String name, int state, n9.Config config) throws IOException {
        int after = super.setState(tunnel, name, state, config);
        if (after == STATE_DOWN && handle != -1) {
            org.amnezia.awg.GoBackend.awgTurnOff(handle);
            handle = -1;
            engine = null;
            Thread status = statusThread;
            if (status != null) status.interrupt();
        }
        current = after == STATE_UP ? tunnel : null;
        if (after == STATE_UP) {
            // The library's VpnService takes the backend that brought a tunnel up as its owner.
            synchronized (shared) {
                shared.value = this;
            }
        }
        Runnable handoff = stopCallback;
        if (after == STATE_UP && state == STATE_UP && handoff != null) {
            handoff.run();
        }
        return after;
    }

    /** Brings the tunnel up with its config (an n9.Config), once the app let the activation go ahead (TunnelActivator). */
    public int activateTunnel(Object tunnel, options.TunnelOptions options) throws IOException {
        int state = setState(tunnel, nameOf(tunnel), STATE_UP, (n9.Config) options);
        if (state == STATE_UP) {
            // As the library does once a tunnel is on: a native handle, a new session generation, and the status thread
            // that waits for the first handshake.
            long generation;
            synchronized (session) {
                generation = ++session.generation;
                engine = tunnel;
                handle = org.amnezia.awg.GoBackend.register(this);
            }
            Thread status = new Thread(new HandshakeMonitor(this, (com.example.commercial_vpn.vpn.AwgEngineBinding) tunnel, generation, handle), "awg-status");
            status.setDaemon(true);
            statusThread = status;
            status.start();
        }
        return state;
    }

    /** The tunnel's name (Tunnel.getName): the AWG service's AwgEngineBinding is named by its tag. */
    private static String nameOf(Object tunnel) {
        try {
            return (String) tunnel.getClass().getField("tag").get(tunnel);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The tunnel's state as AwgStartTask checks it: 3 is UP, 1 DOWN. */
    public int queryState(Object tunnel) {
        return getState(tunnel) == STATE_UP ? 3 : 1;
    }

    /** Brings down the tunnel this backend brought up (after a failed start). */
    public void stopTunnel() throws IOException {
        stop();
    }

    /** The durable runtime ticket this backend runs for (bound before its native start). */
    public void bindRuntimeTicket(String ticket) {
        runtimeTicket = ticket;
    }

    /** Gives up a backend whose start failed and whose tunnel is down again: it gives up the runtime's ownership. */
    public static void discardFailedStart(BackendHandle handle) {
        release(handle);
    }

    public void stop() throws IOException {
        Object tunnel = current;
        if (tunnel != null) {
            setState(tunnel, null, STATE_DOWN, null);
        }
    }

    /**
     * Brings down the tunnel this backend brought up while it owns the runtime (ownership.first),
     * marking the release in ownership.second meanwhile; ownership is given up only once the tunnel
     * reads down. A backend that does not own the runtime has nothing to stop.
     */
    public void stopOwnedRuntimeAndConfirm() {
        synchronized (ownership) {
            if (ownership.first != this) {
                return;
            }
            ownership.second = this;
        }
        boolean down = false;
        try {
            stop();
            down = current == null;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        } finally {
            synchronized (ownership) {
                if (down && ownership.first == this) {
                    ownership.first = null;
                }
                ownership.second = null;
                ownership.notifyAll();
            }
        }
    }

    /** Gives up a backend whose teardown failed: its tunnel is brought down while it still owns the runtime. */
    public static void release(BackendHandle handle) {
        handle.stopOwnedRuntimeAndConfirm();
    }

    /** Retries stopOwnedRuntimeAndConfirm a second later on the app's RetryThreadFactory thread; a failed retry is dropped. */
    public static void scheduleOwnedRuntimeStopRetry(BackendHandle handle) {
        Thread retry = new RetryThreadFactory().newThread(() -> {
            try {
                Thread.sleep(1000L);
                handle.stopOwnedRuntimeAndConfirm();
            } catch (InterruptedException | RuntimeException ignored) {
            }
        });
        retry.start();
    }
}
