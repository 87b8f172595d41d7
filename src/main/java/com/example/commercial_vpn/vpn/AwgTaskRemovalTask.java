/*
 * Runnable that performs one of two task-removal steps, chosen by kind. Kind 0 issues a STOP
 * command through the service's command ledger and hands the result to the main thread. Any other
 * kind calls tryResumeTunnel on the calling thread.
 */
package com.example.commercial_vpn.vpn;

import android.util.Log;

public final class AwgTaskRemovalTask implements Runnable {
    public final int kind;
    public final AwgEngineService service;

    public AwgTaskRemovalTask(AwgEngineService awgEngineService, int n) {
        super();
        this.kind = n;
        this.service = awgEngineService;
    }

    @Override
    public final void run() {
        int n = this.kind;
        AwgEngineService awgEngineService = this.service;
        switch (n) {
            case 0: {
                h8.i_2 companionHolder = AwgEngineService.CELLULAR_I1_PATTERN;
                Object result;
                try {
                    RuntimeCommandLedger runtimeCommandLedger =
                            awgEngineService.commandLedger;
                    // A missing ledger calls z7.j_2.h and then throws, and both happen inside the
                    // try, so this case is caught and wrapped like any other failure instead of
                    // escaping run.
                    if (runtimeCommandLedger == null) {
                        z7.j_2.h("commandLedger");
                        throw null;
                    }
                    result = runtimeCommandLedger.issueCommand(TunnelAction.STOP, null);
                } catch (Throwable throwable) {
                    result = new j7.h_2(throwable);
                }
                Throwable failure = j7.i_2.a(result);
                if (failure == null) {
                    RuntimeCommand runtimeCommand = (RuntimeCommand) result;
                    // The command is posted to mainHandler with the service only on success; a
                    // failure is logged with VpnLogRedactor.errorCategory and nothing is posted.
                    awgEngineService.mainHandler.post(new c.n_2(runtimeCommand, 1, awgEngineService));
                } else {
                    Log.e(
                            "PulseFlowAwgEngine",
                            "AWG_TASK_REMOVAL_CUTOFF_FAILED code="
                                    .concat(VpnLogRedactor.errorCategory(failure)));
                }
                return;
            }
            default: {
                h8.i_2 companionHolder = AwgEngineService.CELLULAR_I1_PATTERN;
                awgEngineService.tryResumeTunnel();
                return;
            }
        }
    }
}
