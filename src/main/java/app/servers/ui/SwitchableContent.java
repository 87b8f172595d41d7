/*
 * Content wrapper that passes its three strings and modifier to ServersScreenKt.HeaderCard when
 * mode is 0, and to ServersScreenKt.NoticeRow for any other mode. r0.d_2.Y(1) is the last argument
 * in both cases, and the second argument of h is ignored.
 */
package app.servers.ui;

import d1.q_2;

public final class SwitchableContent implements y7.e_2 {
    /**
     * 0 selects HeaderCard; every other value selects NoticeRow.
     */
    public final int mode;

    public final String title;

    public final String subtitle;

    public final String caption;

    public final q_2 modifier;

    public SwitchableContent(String title, String subtitle, String caption, q_2 modifier, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                r0.o_2 composer = (r0.o_2) obj;
                int iKeyOf = r0.d_2.Y(1);
                ServersScreenKt.HeaderCard(title, subtitle, caption, modifier, composer, iKeyOf);
                break;
            default:
                r0.o_2 composer2 = (r0.o_2) obj;
                int iKeyOf2 = r0.d_2.Y(1);
                ServersScreenKt.NoticeRow(title, subtitle, caption, modifier, composer2, iKeyOf2);
                break;
        }
        return j7.m_2.a;
    }
}
