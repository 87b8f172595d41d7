/*
 * Stops a service for one start id, with sourceType choosing how the callback object is used. Type
 * 0 casts it to AwgEngineService, calls ForegroundController.stopForeground and then
 * stopSelfResult. Any other type passes the id to BooleanSource.safeStopService. Both paths return
 * Unit.INSTANCE.
 */
package com.example.commercial_vpn.vpn;

import android.app.Service;
import compat.ForegroundController;
import core.Unit;
import functions.BooleanSource;
import functions.ConnectProbe;
import text.CompanionHolder;

public final class ServiceStopAction implements ConnectProbe {
    public final int sourceType;
    public final Object callback;
    public final int startId;

    public ServiceStopAction(int startId, int sourceType, Object callback) {
        this.sourceType = sourceType;
        this.callback = callback;
        this.startId = startId;
    }

    @Override
    public final Object invoke() {
        // callback must have the type its sourceType expects, or the cast throws
        // ClassCastException.
        switch (this.sourceType) {
            case 0: {
                Service service = (AwgEngineService) this.callback;
                h8.i_2 pattern = AwgEngineService.CELLULAR_I1_PATTERN;
                ForegroundController.stopForeground(service, 1);
                // stopSelfResult stops the service only if startId is still its most recent start,
                // so a newer start keeps it running.
                service.stopSelfResult(this.startId);
                return Unit.INSTANCE;
            }
            default: {
                ((BooleanSource) this.callback).safeStopService(this.startId);
                return Unit.INSTANCE;
            }
        }
    }
}
