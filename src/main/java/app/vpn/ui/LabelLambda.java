/*
 * Dispatches h on kind. Kind 0 passes text to VpnUiKt.SubtitleText, and kinds 1 and 2 pass it to
 * VpnUiKt.InfoRow, each with flags from r0.d_2.Y(1). Kind 3 draws the text directly through
 * g3_2.b. Any other kind puts the text inside a box before drawing it. Kinds 3 and above check
 * flagsArg and composer.D() and call composer.R() instead of drawing.
 */
package app.vpn.ui;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

public final class LabelLambda implements y7.e_2 {
    public final int kind;
    public final String text;

    /**
     * flags is not stored; both constructors set only kind and text, differing in argument order.
     */
    public LabelLambda(int flags, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public LabelLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = r0.d_2.Y(1);
                VpnUiKt.SubtitleText(this.text, composer, updatedFlags);
                break;
            }
            // Kinds 1 and 2 make the identical call and differ only in the kind value given at
            // construction.
            case 1: {
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = r0.d_2.Y(1);
                VpnUiKt.InfoRow(this.text, composer, updatedFlags);
                break;
            }
            case 2: {
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = r0.d_2.Y(1);
                VpnUiKt.InfoRow(this.text, composer, updatedFlags);
                break;
            }
            case 3: {
                r0.o_2 composer = (r0.o_2) composerArg;
                // Drawing happens unless the low two flag bits equal 2 and composer.D() returns
                // true.
                if ((((Integer) flagsArg).intValue() & 3) != 2 || !composer.D()) {
                    g3_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131070);
                } else {
                    composer.R();
                }
                // Returns early, like the default case, instead of breaking to the shared return.
                return j7.m_2.a;
            }
            default: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Integer) flagsArg).intValue() & 3) != 2 || !composer.D()) {
                    // The box modifier starts from c_2.d with 1.0f, then b_2.m gets 2 in its
                    // second position and mask 13.
                    d1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f), 0.0f, 2, 0.0f, 0.0f, 13);
                    a2.g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
                    int boxHash = composer.P;
                    z0.e_2 boxLocals = composer.m();
                    d1.q_2 boxModifier = d1.a_2.c(paddedModifier, composer);
                    c2.j_2.a.getClass();
                    c2.n_2 nodeFactory = c2.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    r0.d_2.U(boxPolicy, composer, c2.i_2.e);
                    r0.d_2.U(boxLocals, composer, c2.i_2.d);
                    c2.h_2 setHash = c2.i_2.f;
                    if (composer.O || !z7.j_2.a(composer.M(), boxHash)) {
                        r0.t0_2.n(boxHash, composer, boxHash, setHash);
                    }
                    r0.d_2.U(boxModifier, composer, c2.i_2.c);
                    String text = this.text;
                    // A null text is replaced by a single space, so g3_2.b never receives null
                    // here. The style copy passes r4.v_2.q(18) in its eighth position.
                    g3_2.b(text == null ? " " : text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            l2.j0.a(((j3_2) composer.k(k3_2.a)).l, 0L, 0L, null, null, 0L, null, r4.v_2.q(18), null,
                                    16646143), composer, 0, 0, 65534);
                    // Pairs with the composer.a0() call that opened this box.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return j7.m_2.a;
            }
        }
        // Reached only by kinds 0 to 2, which break out of the switch.
        return j7.m_2.a;
    }
}
