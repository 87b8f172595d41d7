package com.example.commercial_vpn.vpn;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas chosen by kind: 4 makes the lock object of a new fence directory (its argument,
 * the directory's absolute path, is unused).
 */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        return new Object();
    }
}
