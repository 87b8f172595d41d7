// Stand-in for the merged Runnable the restored code calls c.n_2 (kind 1: the AWG engine's task-removal stop on the main thread).
package c;

import android.content.Context;
import android.content.Intent;

import com.example.commercial_vpn.vpn.RuntimeCommand;

public final class n_2 implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;

    public n_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // The STOP just issued into the engine's ledger goes to the engine's own stop receiver, as the
                // controller's stops do (limited to the IPC permission).
                RuntimeCommand command = (RuntimeCommand) a;
                Context service = (Context) b;
                Intent intent = new Intent("com.example.commercial_vpn.awg.ACTION_STOP")
                        .setPackage(service.getPackageName())
                        .putExtra("extra_awg_stop_request_id", command.requestId)
                        .putExtra("extra_awg_command_sequence", command.sequence)
                        .putExtra("extra_awg_runtime_ticket", command.runtimeTicket);
                service.sendBroadcast(intent, service.getPackageName() + ".permission.INTERNAL_VPN_IPC");
                return;
            }
            default:
                throw new IllegalStateException("c.n_2 kind " + kind + " is not stood in");
        }
    }
}
