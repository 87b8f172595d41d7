/*
 * One action class with three roles, chosen by kind, that forwards to VpnUiKt.SecondaryButton,
 * VpnUiKt.NodeFallbackBanner or AuthScreens.authBadge. Every branch passes enabled and modifier,
 * and sets bit 0 on changed before d_2.Y. subject and action are stored as Object and cast back
 * per branch.
 */
package app.vpn.ui;

import app.auth2.AuthScreens;
import d1.q_2;
import j7.m_2;
import r0.d_2;
import r0.o_2;
import y7.a_2;
import y7.e_2;

public final class TextStyledAction implements e_2 {
    public final int kind;
    public final Object subject;
    public final Object action;
    public final boolean enabled;
    public final q_2 modifier;
    public final int changed;

    /**
     * Always sets kind 2, which reaches the default branch; there the painter is read from action
     * and the text from subject.
     */
    public TextStyledAction(q1.f_2 painter, String text, boolean enabled, q_2 modifier, int changed) {
        this.kind = 2;
        this.action = painter;
        this.subject = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The caller supplies kind: 0 needs a String subject and 1 needs a FallbackNotice. Any other
     * value goes to the default branch, which casts action to q1.f_2.
     */
    public TextStyledAction(Object obj, a_2 supplier, boolean enabled, q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.subject = obj;
        this.action = supplier;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.subject;
                a_2 supplier = (a_2) this.action;
                int i = this.changed;
                o_2 composer = (o_2) obj;
                q_2 modifier = this.modifier;
                ((Integer) obj2).intValue();
                // changed 4 becomes 5 here, and the same holds in the other two branches.
                int flags = d_2.Y(i | 1);
                VpnUiKt.SecondaryButton(str, supplier, this.enabled, modifier, composer, flags);
                return m_2.a;
            case 1:
                // subject must be a FallbackNotice here, not a String.
                FallbackNotice fallbackState = (FallbackNotice) this.subject;
                a_2 supplier2 = (a_2) this.action;
                int i2 = this.changed;
                o_2 composer2 = (o_2) obj;
                q_2 modifier2 = this.modifier;
                ((Integer) obj2).intValue();
                int flags2 = d_2.Y(i2 | 1);
                VpnUiKt.NodeFallbackBanner(fallbackState, supplier2, this.enabled, modifier2, composer2, flags2);
                return m_2.a;
            default:
                q1.f_2 painter = (q1.f_2) this.action;
                String text = (String) this.subject;
                int i3 = this.changed;
                o_2 composer3 = (o_2) obj;
                q_2 modifier4 = this.modifier;
                ((Integer) obj2).intValue();
                int flags3 = d_2.Y(i3 | 1);
                // The painter and text are passed to authBadge in that order, the reverse of their
                // order in the constructor's fields.
                AuthScreens.authBadge(painter, text, this.enabled, modifier4, composer3, flags3);
                return m_2.a;
        }
    }
}
