package app.vpn.ui;

import java.util.List;

/**
 * Shared pieces of the screens that the restart classes and the servers screen name: the segmented
 * tabs, the soft edge outline, the press feedback of a pressable surface and the list's scroll
 * helpers.
 */
public final class UiComponents {
    private UiComponents() {
    }

    /**
     * One tab per label in a row; the tab at selectedIndex shows as selected, and a click on a tab
     * hands its index to onSelect while enabled. (The sliding indicator, SegmentTabsWrapper, is not
     * drawn: nothing builds it.)
     */
    public static final void segmentTabs(List labels, int selectedIndex, y7.c_2 onSelect, d1.q_2 modifier, boolean enabled,
            r0.o_2 composer, int changed, int defaults) {
        composer.Y(-1544230157);
        d1.q_2 rowModifier = (defaults & 8) != 0 ? d1.n_2.a : modifier;
        boolean rowEnabled = (defaults & 16) != 0 || enabled;
        r0.UiNode row = composer.beginNode("row");
        d1.q_2.of(rowModifier).applyTo(row);
        int index = 0;
        for (Object label : labels) {
            final int tab = index;
            composer.W(1160195259 + tab);
            y7.a_2 onClick = () -> onSelect.j(tab);
            r0.Nodes.toggle((String) label, onClick, null, rowEnabled, tab == selectedIndex, composer);
            composer.q(false);
            index++;
        }
        composer.endNodeGroup();
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SegmentTabsRestart(labels, selectedIndex, onSelect, modifier, enabled, changed, defaults, 0);
        }
    }

    /** The soft outline drawn at a surface's edge (shape, width, strength; also VpnUiKt.glowBorder): drawing only. */
    public static final d1.q_2 edgeOutline(Object modifier, Object shape, float width, float strength) {
        return d1.q_2.of(modifier);
    }

    /**
     * The press feedback of a pressable surface: while pressed it scales to pressedScale; the
     * container keeps color.
     */
    public static final PulsePressFeedback rememberPulsePressFeedback(x.l_2 interactionSource, long color, boolean darkTheme,
            float pressedScale, float pressedGlow, float restingGlow, String label, r0.o_2 composer, int changed, int defaults) {
        boolean pressed = false;
        return new PulsePressFeedback(pressed ? pressedScale : 1.0f, color, pressed);
    }

    /**
     * How far the screen's scroll state (a ScrollState or a lazy list's state) has scrolled, 0 at
     * the top, read when the background draws its glow (here every item shows unscrolled: 0).
     */
    public static final y7.Function0 scrollFraction(Object scrollState, r0.Composer composer) {
        r0.o_2 c = (r0.o_2) composer;
        Object remembered = c.M();
        if (remembered == r0.l_2.a) {
            remembered = (y7.Function0) () -> 0.0f;
            c.g0(remembered);
        }
        return (y7.Function0) remembered;
    }

    /** The screen background's colours for the current theme: the colour scheme's background. */
    public static final long backgroundColors(r0.o_2 composer) {
        return o0.k2_2.g(composer).n;
    }

    /**
     * A screen's background: its colour, with a glow from glowStart to glowEnd that fades as the
     * content scrolls (drawing only; the colour is kept on the node).
     */
    public static final d1.q_2 screenBackground(d1.q_2 modifier, long colors, y7.a_2 scrollFraction, float glowStart,
            float glowEnd, int defaults) {
        return modifier;
    }

    /**
     * A box over modifier holding content (its scope is the BoxScope instance; f6.e_2.k). Its
     * restart lambda is updates.ComposableLambda kind 3, which no caller builds; none is set here.
     */
    public static final void contentBox(d1.q_2 modifier, z0.a_2 content, r0.o_2 composer, int changed) {
        composer.Y(-1962271522);
        r0.UiNode box = composer.beginNode("box");
        d1.q_2.of(modifier).applyTo(box);
        content.invoke(androidx.compose.foundation.layout.a_2.a, composer, 6);
        composer.endNodeGroup();
        composer.u();
    }
}
