/*
 * Runs a tunnel activation for a BackendHandle only while that handle owns the shared
 * BackendHandle.ownership holder. activate first waits out any pending release. It then either
 * claims the first slot or asks the current owner to release it. Under the lock it checks
 * ownership again and writes activateTunnel's result into result[0]. Any throwable, checked ones
 * included, is rethrown unchanged.
 */
package app.vpn.tunnel;

import app.navigation.internal.MultiRoleHolder;

import androidx.lifecycle.h0_2;

import com.example.commercial_vpn.vpn.AwgEngineBinding;

import logging.ErrorLogger;

import options.TunnelOptions;

public final class TunnelActivator {
    public final AwgEngineBinding engine;
    public final BackendHandle backend;
    public final TunnelOptions options;
    /**
     * One-slot array that receives activateTunnel's return value; it is not written when ownership
     * is lost.
     */
    public final int[] result;

    public TunnelActivator(BackendHandle backendHandle, int[] result, AwgEngineBinding awgEngineBinding, TunnelOptions tunnelOptions) {
        this.backend = backendHandle;
        this.result = result;
        this.engine = awgEngineBinding;
        this.options = tunnelOptions;
    }

    public final void activate() {
        try {
            BackendHandle backendHandle = this.backend;
            int[] resultHolder = this.result;
            AwgEngineBinding awgEngineBinding = this.engine;
            TunnelOptions tunnelOptions = this.options;
            MultiRoleHolder multiRoleHolder = BackendHandle.ownership;
            ErrorLogger errorLogger = new ErrorLogger();
            // wait until no release is pending, then claim ownership or ask the current owner to release it
            while (true) {
                Object owner;
                synchronized (multiRoleHolder) {
                    // A non-null second means a release is pending; wait() gives up the monitor
                    // until notified.
                    while (multiRoleHolder.second != null) {
                        multiRoleHolder.wait();
                    }
                    owner = multiRoleHolder.first;
                    // Re-entry by the current owner also counts as a successful claim.
                    if (owner == null || owner == backendHandle) {
                        multiRoleHolder.first = backendHandle;
                        break;
                    }
                }
                // Asks for the release outside the lock, then loops to wait again.
                multiRoleHolder.requestRelease(owner, errorLogger);
            }
            MultiRoleHolder holder = BackendHandle.ownership;
            synchronized (holder) {
                // Ownership may be revoked between the two synchronized blocks, so it is confirmed
                // again before activating.
                if (holder.first == backendHandle && holder.second == null) {
                    resultHolder[0] = backendHandle.activateTunnel(awgEngineBinding, tunnelOptions);
                    return;
                }
            }
            h0_2.t("AWG runtime ownership revoked before activation");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
