/*
 * Draws one of three progress-related pieces for the composer given to h, chosen by kind. Case 0
 * builds a column with the downloading message, a y.c_2.b child and an i2_2.b child fed by a
 * remembered ProgressFraction. Case 1 passes b8.a_2.G(progress) and c_2.k(d1.n_2.a, 26) to
 * o0.t0_2.a. Any other kind passes progress to e9.g.H as a string resource id and draws the result
 * as one styled text. The constructor takes progress before kind.
 */
package com.example.commercial_vpn.updates;

import com.pulseflow.vpn.R;

import o0.g3_2;
import o0.i2_2;
import o0.j3_2;
import o0.k3_2;

import r0.t0_2;

public final class DownloadProgressLambda implements y7.e_2 {
    public final int kind;
    /**
     * Used by case 0 as the message argument and ProgressFraction input, by case 1 as the b8.a_2.G
     * argument, and by other kinds as a string resource id.
     */
    public final int progress;

    public DownloadProgressLambda(final int progress, final int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object h(final Object composer, final Object changed) {
        switch (this.kind) {
        case 0: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            // Example: changed = 2 gives 2 & 3 = 2, so if D() is true only R() runs and none of
            // the children below are added.
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
                break;
            }
            final y.v_2 columnPolicy = y.t_2.a(y.j_2.c, d1.b_2.p, currentComposer, 0);
            final int compositeKey = currentComposer.P;
            final z0.e_2 localMap = currentComposer.m();
            final d1.n_2 companion = d1.n_2.a;
            final d1.q_2 modifier = d1.a_2.c(companion, currentComposer);
            c2.j_2.a.getClass();
            final c2.n_2 constructor = c2.i_2.b;
            // The a0 call and the l or j0 call that follows must come before the U calls; the
            // q(true) after the last child pairs with a0.
            currentComposer.a0();
            if (currentComposer.O) {
                currentComposer.l(constructor);
            }
            else {
                currentComposer.j0();
            }
            r0.d_2.U(columnPolicy, currentComposer, c2.i_2.e);
            r0.d_2.U(localMap, currentComposer, c2.i_2.d);
            final c2.h_2 setCompositeKey = c2.i_2.f;
            if (currentComposer.O || !z7.j_2.a(currentComposer.M(), compositeKey)) {
                t0_2.n(compositeKey, currentComposer, compositeKey, setCompositeKey);
            }
            r0.d_2.U(modifier, currentComposer, c2.i_2.c);
            // The progress is boxed into a one-element array as the single format argument of the
            // downloading message, e.g. progress 42 is passed as Integer 42.
            final Object[] array = new Object[1];
            final int progress = this.progress;
            array[0] = progress;
            g3_2.b(e9.g.I(R.string.update_downloading_message, array, currentComposer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 131070);
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, 14), currentComposer);
            // Remembered progress provider, recreated when the progress value changes.
            final boolean progressChanged = currentComposer.d(progress);
            Object remembered = currentComposer.M();
            if (progressChanged || remembered == r0.l_2.a) {
                remembered = new ProgressFraction(progress);
                currentComposer.g0(remembered);
            }
            // i2_2.b receives the ProgressFraction object itself as a y7.a_2 rather than a
            // computed float.
            i2_2.b((y7.a_2)remembered, androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 0L, 0L, 0, 0.0f, null, currentComposer, 48);
            currentComposer.q(true);
            break;
        }
        case 1: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
                break;
            }
            o0.t0_2.a(b8.a_2.G(this.progress, currentComposer), null, androidx.compose.foundation.layout.c_2.k(d1.n_2.a, 26), 0L, currentComposer, 432, 8);
            break;
        }
        default: {
            final r0.o_2 currentComposer = (r0.o_2)composer;
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
                break;
            }
            // The style passed here is built by l2.j0.a from field n of the j3_2 read from k3_2.a,
            // with r4.v_2.q(10) as its third argument.
            g3_2.b(e9.g.H(this.progress, currentComposer), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, l2.j0.a(((j3_2)currentComposer.k(k3_2.a)).n, 0L, r4.v_2.q(10), null, null, 0L, null, 0L, null, 16777213), currentComposer, 0, 3504, 51198);
            break;
        }
        }
        return j7.m_2.a;
    }
}
