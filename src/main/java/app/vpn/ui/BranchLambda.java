/*
 * Adapts the two-argument h call into one of two direct calls chosen by kind, forwarding
 * packedValue unchanged and returning j7.m_2.a.
 */
package app.vpn.ui;

import app.core.ConnectionUtilKtKt;
import app.nav.AppNavDeps;

/**
 * One class serves two calls: kind 0 calls VpnUiKt.IconLabel and kind 1 calls showConnectionScreen. The fields
 * first and second hold different types per kind, so h casts them according to kind.
 */
public final class BranchLambda implements y7.e_2 {
    public final int kind;
    public final Object first;
    public final long packedValue;
    public final Object second;

    public BranchLambda(String text, long packedValue, d1.q_2 modifier, int changedFlags) {
        this.kind = 0;
        this.first = text;
        this.packedValue = packedValue;
        this.second = modifier;
    }

    public BranchLambda(m4.t_2 first, AppNavDeps second, long packedValue, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.first;
                d1.q_2 modifier = (d1.q_2) this.second;
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = r0.d_2.Y(1);
                VpnUiKt.IconLabel(text, this.packedValue, modifier, composer, updatedFlags);
                break;
            }
            // Any kind other than 0 lands here. Only the second constructor sets kind, and it sets
            // it to 1, so first and second hold the m4.t_2 and AppNavDeps cast below.
            default: {
                m4.t_2 firstValue = (m4.t_2) this.first;
                AppNavDeps secondValue = (AppNavDeps) this.second;
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = r0.d_2.Y(1);
                ConnectionUtilKtKt.showConnectionScreen(firstValue, secondValue, this.packedValue, composer, updatedFlags);
                break;
            }
        }
        return j7.m_2.a;
    }
}
