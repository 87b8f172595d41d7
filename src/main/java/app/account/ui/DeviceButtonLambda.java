/*
 * Each h call first checks the incoming change flags: when their low two bits equal 2 and
 * composer.D() returns true, it calls composer.R() and draws nothing. Otherwise the button kinds
 * reuse the action object returned by composer.M(). They build a new ResetStateAction and store it
 * through composer.g0 only when needed, so the same action instance is kept across calls.
 */
package app.account.ui;

import app.servers.ui.ServersScreenKt;
import app.trial.TunnelStates;
import o0.g3_2;
import o0.k2_2;
import r0.s0_2;

public final class DeviceButtonLambda implements y7.e_2 {

    /**
     * Kinds 0–4 draw a k2_2.f button around a cached ResetStateAction. Any other kind draws g3_2.b text
     * from state.
     */
    public final int kind;
    public final s0_2 state;

    public DeviceButtonLambda(s0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object o, Object o1) {
        int kind = this.kind;
        // empty is the r0.l_2.a marker; a button branch treats a composer.M() result identical to
        // it as having nothing cached.
        r0.n0_2 empty = r0.l_2.a;
        j7.m_2 unit = j7.m_2.a;
        s0_2 state = this.state;
        switch (kind) {
            case 0: {
                r0.o_2 composer = (r0.o_2) o;
                // Example: flags 6 give 6 & 3 = 2, so composer.D() decides whether to skip; flags
                // 7 give 3 and always draw.
                if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Only kind 0 also rebuilds when composer.f(state) reports a change, so a
                    // different state object gets a fresh action. Kinds 1 to 4 keep the action
                    // they cached first.
                    boolean changed = composer.f(state);
                    Object cached = composer.M();
                    if (changed || cached == empty) {
                        // ResetStateAction codes 3, 13, 11, 26 and 27 are distinct per kind and must
                        // stay paired with their button text.
                        cached = new ResetStateAction(state, 3);
                        composer.g0(cached);
                    }
                    // The flag argument 805306368 here is 6 less than the 805306374 used by kinds
                    // 1 to 4; the final 510 is shared by all five buttons.
                    k2_2.f((y7.a_2) cached, null, false, null, null, null, AccountScreens.cachedLambda20, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                r0.o_2 composer = (r0.o_2) o;
                if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    Object cached = composer.M();
                    if (cached == empty) {
                        cached = new ResetStateAction(state, 13);
                        composer.g0(cached);
                    }
                    k2_2.f((y7.a_2) cached, null, false, null, null, null, ServersScreenKt.IconContentPrimary, composer, 805306374, 510);
                }
                return unit;
            }
            case 2: {
                r0.o_2 composer = (r0.o_2) o;
                if ((3 & ((Integer) o1).intValue()) == 2 && composer.D()) {
                    composer.R();
                } else {
                    Object cached = composer.M();
                    if (cached == empty) {
                        cached = new ResetStateAction(state, 11);
                        composer.g0(cached);
                    }
                    k2_2.f((y7.a_2) cached, null, false, null, null, null, ServersScreenKt.IconContentSecondary, composer, 805306374, 510);
                }
                return unit;
            }
            case 3: {
                r0.o_2 composer = (r0.o_2) o;
                int changedBits = (Integer) o1;
                if ((changedBits & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    Object cached = composer.M();
                    if (cached == empty) {
                        // Kinds 3 and 4 take their labels from TunnelStates rather than from
                        // AccountScreens or ServersScreenKt, but follow the same cache-then-draw
                        // steps as kinds 1 and 2.
                        cached = new ResetStateAction(state, 26);
                        composer.g0(cached);
                    }
                    k2_2.f((y7.a_2) cached, null, false, null, null, null, TunnelStates.primaryButtonText, composer, 805306374, 510);
                }
                return unit;
            }
            case 4: {
                r0.o_2 composer = (r0.o_2) o;
                int changedBits = (Integer) o1;
                if ((3 & changedBits) == 2 && composer.D()) {
                    composer.R();
                } else {
                    Object cached = composer.M();
                    if (cached == empty) {
                        cached = new ResetStateAction(state, 27);
                        composer.g0(cached);
                    }
                    k2_2.f((y7.a_2) cached, null, false, null, null, null, TunnelStates.secondaryButtonText, composer, 805306374, 510);
                }
                return unit;
            }
            default: {
                r0.o_2 composer = (r0.o_2) o;
                int changedBits = (Integer) o1;
                if ((changedBits & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The state must hold a String or null here. A null value is shown as the
                    // empty string rather than passed on, and any other type fails the cast.
                    String value = (String) state.getValue();
                    g3_2.b(value == null ? "" : value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
