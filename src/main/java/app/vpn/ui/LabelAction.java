/*
 * Stores a string, two long values and an int, and forwards them to VpnUiKt.StyledText with the
 * composer.
 */
package app.vpn.ui;

import j7.m_2;
import r0.d_2;
import r0.o_2;
import y7.e_2;

public final class LabelAction implements e_2 {
   public final String label;
   public final long startOffset;
   public final long endOffset;
   public final int direction;

    /**
     * The parameter names are swapped relative to the fields: the String goes to label, and the
     * third argument goes to endOffset. The last int is not kept.
     */
    public LabelAction(String endOffset, long startOffset, long label, int direction, int i) {
        this.label = endOffset;
        this.startOffset = startOffset;
        this.endOffset = label;
        this.direction = direction;
    }

    @Override
    public final Object h(Object obj, Object id) {
        o_2 composer = (o_2) obj;
        ((Integer) id).intValue();
        // The fixed 3505 goes to d_2.Y; the value does not depend on any field.
        int flags = d_2.Y(3505);
        VpnUiKt.StyledText(this.label, this.startOffset, this.endOffset, this.direction, composer,
                flags);
        return m_2.a;
    }
}
