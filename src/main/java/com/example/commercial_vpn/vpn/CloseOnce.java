/*
 * Runs three close actions in a fixed order, at most once, even when several threads call
 * closeOnce. The caller that wins the compareAndSet runs them, and every other call returns false.
 */
package com.example.commercial_vpn.vpn;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class CloseOnce {

    public final Function0 closeFirst;
    public final Function0 closeSecond;
    public final Function0 closeThird;
    public final AtomicBoolean closed;

    public CloseOnce(Function0 first, Function0 second, Function0 third) {
        this.closeFirst = first;
        this.closeSecond = second;
        this.closeThird = third;
        this.closed = new AtomicBoolean(false);
    }

    public final boolean closeOnce() {
        Function0 second = this.closeSecond;
        Function0 third = this.closeThird;
        AtomicBoolean flag = this.closed;
        // The flag stays set even if an action throws, so a failed close is not retried.
        if(!flag.compareAndSet(false, true)) return false;

        // The nested finally blocks make the second and third actions run even if an earlier one
        // throws. The earlier exception propagates afterwards unless a later action throws and
        // replaces it.
        try {
            this.closeFirst.invoke();
        } finally {
            try {
                second.invoke();
            } finally {
                third.invoke();
            }
        }
        return true;
    }
}
