/*
 * Lambda that calls UiComponents.segmentTabs again with arguments captured from an earlier call.
 * Both kinds run the identical call, so kind does not change the result.
 */
package app.vpn.ui;

import java.util.List;

public final class SegmentTabsRestart implements y7.e_2 {

    public final int kind;

    public final List labels;

    public final int selectedIndex;

    public final y7.c_2 onSelect;

    public final d1.q_2 modifier;

    public final boolean enabled;

    /**
     * Flags from the earlier call. OR-ing in 1 sets the lowest bit before r0.d_2.Y converts the
     * value; for example, 6 becomes 7.
     */
    public final int changed;

    /**
     * Passed through unchanged as the last argument to segmentTabs.
     */
    public final int defaults;

    public SegmentTabsRestart(List labels, int selectedIndex, y7.c_2 onSelect, d1.q_2 modifier, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = r0.d_2.Y(this.changed | 1);
                    // The five captured values go back in the positions they came from, now with
                    // the composer taken from obj.
                    UiComponents.segmentTabs(this.labels, this.selectedIndex, this.onSelect, this.modifier, this.enabled, composer, updatedChanged, this.defaults);
                    break;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = r0.d_2.Y(this.changed | 1);
                    UiComponents.segmentTabs(this.labels, this.selectedIndex, this.onSelect, this.modifier, this.enabled, composer, updatedChanged, this.defaults);
                    break;
                }
        }
        return j7.m_2.a;
    }
}
