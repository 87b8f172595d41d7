/*
 * Composable lambda that hands every captured tab-bar setting, unchanged, to a new
 * SegmentTabsContent. That content goes to y.c_2.a with a modifier built from c_2.c and b_2.i(...,
 * 4). Beyond the flag check it holds no logic of its own.
 */
package app.vpn.ui;

import java.util.List;

public final class SegmentTabsWrapper implements y7.e_2 {

    public final List labels;

    public final int selectedIndex;

    public final float height;

    public final boolean darkTheme;

    public final d0.d_2 shape;

    public final k1.r_2 indicatorBrush;

    public final long borderColor;

    public final float edgeStrength;

    public final k1.f0_2 indicatorOverlay;

    public final boolean enabled;

    public final y7.c_2 onSelect;

    /**
     * indicatorBrush arrives typed as k1.f0_2 but is stored in a k1.r_2 field and passed on as
     * that type.
     */
    public SegmentTabsWrapper(List<String> labels, int selectedIndex, float height, boolean darkTheme, d0.d_2 shape, k1.f0_2 indicatorBrush, long borderColor, float edgeStrength, k1.f0_2 indicatorOverlay, boolean enabled, y7.c_2 onSelect) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.height = height;
        this.darkTheme = darkTheme;
        this.shape = shape;
        this.indicatorBrush = indicatorBrush;
        this.borderColor = borderColor;
        this.edgeStrength = edgeStrength;
        this.indicatorOverlay = indicatorOverlay;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        // When the low two flag bits equal 2 and composer.D() is true, only composer.R() runs and
        // no SegmentTabsContent is built on this pass.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            y.c_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, 4), null,
                    z0.b_2.c(-1965994418, new SegmentTabsContent(this.labels, this.selectedIndex, this.height, this.darkTheme, this.shape, this.indicatorBrush, this.borderColor, this.edgeStrength, this.indicatorOverlay, this.enabled, this.onSelect), composer), composer, 3078);
        }
        return j7.m_2.a;
    }
}
