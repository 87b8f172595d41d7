/*
 * Picks one of four g fields by the enabled code and passes it, with the stored action, to k2_2.f
 * on the composer given to h. Codes 0, 1 and 2 select g.h, g.e and g.a_3. Every other value,
 * negative ones included, selects g.b. Each branch first tests the changed bits, and when that
 * test passes it calls only R and skips k2_2.f.
 */
package com.example.commercial_vpn.updates;

import o0.k2_2;

public final class ActionButtonLambda implements y7.e_2 {
    /**
     * Case selector read by h rather than a boolean: 0, 1 and 2 each have a branch, and any other
     * value falls to the default branch.
     */
    public final int enabled;
    public final y7.a_2 action;

    public ActionButtonLambda(final int enabled, final y7.a_2 action) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object h(final Object composer, final Object changed) {
        switch (this.enabled) {
        case 0: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            // Example: changed = 6 gives 6 & 3 = 2, so if D() is true only R() runs; changed = 7
            // gives 3, and k2_2.f is called whatever D() returns.
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
                break;
            }
            k2_2.f(this.action, null, false, null, null, null, g.h, currentComposer, 805306368, 510);
            break;
        }
        case 1: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
                break;
            }
            k2_2.f(this.action, null, false, null, null, null, g.e, currentComposer, 805306368, 510);
            break;
        }
        case 2: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
                break;
            }
            k2_2.f(this.action, null, false, null, null, null, g.a_3, currentComposer, 805306368, 510);
            break;
        }
        default: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
                break;
            }
            k2_2.f(this.action, null, false, null, null, null, g.b, currentComposer, 805306368, 510);
            break;
        }
        }
        return j7.m_2.a;
    }
}
