/*
 * Holds the arguments for one VpnUiKt.LanguageSelector call and replays it each time h runs.
 * changedFlags gets bit 0 set and passes through r0.d_2.Y, while defaultFlags goes through
 * unchanged. The incoming flags argument is unboxed but otherwise ignored, and the method returns
 * j7.m_2.a.
 */
package app.vpn.ui;

public final class TitledContentLambda implements y7.e_2 {
    public final String text;
    public final y7.c_2 onValueChange;
    public final d1.q_2 modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public TitledContentLambda(String text, y7.c_2 onValueChange, d1.q_2 modifier, boolean enabled, int changedFlags,
            int defaultFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // For example, a stored changedFlags of 4 becomes 5 before r0.d_2.Y.
        int updatedFlags = r0.d_2.Y(this.changedFlags | 1);
        VpnUiKt.LanguageSelector(this.text, this.onValueChange, this.modifier, this.enabled, composer, updatedFlags,
                this.defaultFlags);
        return j7.m_2.a;
    }
}
