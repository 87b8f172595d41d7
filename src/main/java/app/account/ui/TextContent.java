/*
 * Composable content with two variants. Variant 0 shows a stored string using the typography's n
 * entry, the stored colour, weight q2.s_2.i and padding arguments 10 and 4. Variant 1 passes a
 * stored modifier and colour to e9.g.c with a fixed change mask.
 */
package app.account.ui;

public final class TextContent implements y7.e_2 {
    public final int switching_field;
    public final Object content;
    public final long color;

    public TextContent(long color, String code) {
        this.switching_field = 0;
        this.content = code;
        this.color = color;
    }

    /**
     * This is the variant 1 constructor. The colour is stored in the same field that variant 0
     * uses for text colour.
     */
    public TextContent(d1.q_2 modifier, long shadowColor, int flags) {
        this.switching_field = 1;
        this.content = modifier;
        this.color = shadowColor;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                String text = (String) this.content;
                r0.o_2 composer = (r0.o_2) obj;
                // Variant 0 tests mask bits 1 and 2. A value of 2 with composer.D() calls only
                // R(), while 3 & 3 = 3 always emits the text.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    l2.j0 textStyle = ((o0.j3_2) composer.k(o0.k3_2.a)).n;
                    q2.s_2 fontWeight = q2.s_2.i;
                    o0.g3_2.b(text, androidx.compose.foundation.layout.b_2.j(d1.n_2.a, 10, 4), this.color, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196656, 0, 65496);
                }
                return j7.m_2.a;
            }
            default: {
                d1.q_2 modifier = (d1.q_2) this.content;
                r0.o_2 composer = (r0.o_2) obj;
                ((Integer) obj2).getClass();
                // The mask is always Y(49), and obj2 is only checked to be an Integer. The
                // caller's change flags therefore never reach e9.g.c.
                int iUpdateChangedFlags = r0.d_2.Y(49);
                e9.g.c(modifier, this.color, composer, iUpdateChangedFlags);
                return j7.m_2.a;
            }
        }
    }
}
