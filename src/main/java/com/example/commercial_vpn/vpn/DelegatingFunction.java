/*
 * Each apply passes its argument straight to the wrapped j method and returns the result, cast
 * only as the chosen case requires; nothing besides the function and $arity is stored.
 */
package com.example.commercial_vpn.vpn;

import app.auth.ProvisioningTask;
import app.auth4.FamilyState;
import app.main.ResultMapper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

// Adapts a Kotlin function to java.util.function.Function; $arity selects which wrapped type and result cast apply.
public final class DelegatingFunction implements Function {
    public final int $arity;
    public final y7.c_2 function;

    public DelegatingFunction(y7.c_2 function, int arity) {
        this.$arity = arity;
        this.function = function;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$arity) {
            case 0:
                // Case 0 returns the mapped value without a cast; cases 1 and 2 cast it, so a
                // result of another type throws ClassCastException.
                return ((ResultMapper) this.function).j(obj);
            case 1:
                return (ReentrantLock) ((ResultMapper) this.function).j(obj);
            case 2:
                return (AtomicReference) ((ResultMapper) this.function).j(obj);
            default:
                // Any $arity other than 0, 1 or 2 lands here and needs function to be a
                // ProvisioningTask whose result is a FamilyState.
                return (FamilyState) ((ProvisioningTask) this.function).j(obj);
        }
    }
}
