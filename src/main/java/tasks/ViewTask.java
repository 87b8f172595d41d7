package tasks;

import android.util.Log;

import com.example.commercial_vpn.vpn.AwgEngineService;
import com.example.commercial_vpn.vpn.VpnLogRedactor;

import app.vpn.tunnel.BackendHandle;
import foreground.ForegroundController;
import org.amnezia.awg.GoBackend$VpnService;

/**
 * Kind 1 stops the AWG tunnel the engine service owns once the account is no longer provisioned.
 * AwgEngineService.tryResumeTunnel queues it with the ticket and backend it held then; the
 * service's start guard is cleared when it ends, so the next check can queue another.
 */
public final class ViewTask implements Runnable {
    public final AwgEngineService service;
    public final String ticket;
    public final BackendHandle backend;
    public final int kind;

    public ViewTask(AwgEngineService service, String ticket, BackendHandle backend, int kind) {
        this.service = service;
        this.ticket = ticket;
        this.backend = backend;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AwgEngineService service = this.service;
        try {
            // Only a backend still running this ticket's tunnel is stopped, so a newer owner's
            // session is left alone.
            if (ticket != null && backend != null && GoBackend$VpnService.stopRuntimeSession(backend, ticket)) {
                service.connectedFlag.set(false);
                service.broadcastError("account_inactive", ticket);
                ForegroundController.release(service, 1);
            }
        } catch (Throwable t) {
            Log.e("PulseFlowAwgEngine", "AWG_INACTIVE_STOP_FAILED code=" + VpnLogRedactor.errorCategory(t));
        } finally {
            service.startGuard.running.set(false);
        }
    }
}
