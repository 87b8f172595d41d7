package com.example.commercial_vpn.vpn;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas chosen by kind: 4 makes the lock object of a new fence directory (its argument,
 * the directory's absolute path, is unused); 6 is TunnelVerifier's log sink (the message comes
 * already redacted).
 */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        if (this.kind == 6) {
            Log.i("PulseFlowTunnelVerifier", (String) p0);
            return Unit.INSTANCE;
        }
        return new Object();
    }
}
