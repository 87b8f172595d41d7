/*
 * Re-invokes AccountScreens.ActionCard with the captured active flag, modifier, recommended flag
 * and content when called with a composer, forwarding r0.d_2.Y($$changed | 1) and the captured
 * $$default mask unchanged.
 */
package app.account.ui;

public final class ToggleInvoker implements y7.e_2 {
    public final boolean $active;
    public final d1.q_2 $modifier;
    public final boolean $recommended;
    public final z0.a_2 $content;
    public final int $$changed;
    public final int $$default;

    public ToggleInvoker(boolean active, d1.q_2 modifier, boolean recommended, z0.a_2 content, int changed, int defaults) {
        this.$active = active;
        this.$modifier = modifier;
        this.$recommended = recommended;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only unboxed; the forwarded flags come from the captured fields alone.
        int updatedChanged = r0.d_2.Y($$changed | 1);
        AccountScreens.ActionCard($active, $modifier, $recommended, $content, composer, updatedChanged, this.$$default);
        return j7.m_2.a;
    }
}
