// Stand-in for the merged composables class the restored code calls f6.e_2: r the segmented tabs (the app's UiComponents.segmentTabs),
// C the screen background's drawable id (VpnUiKt.backgroundColorInt), k a box holding content (UiComponents.contentBox).
package f6;

import java.util.List;

public class e_2 {
    public static void r(List labels, int selectedIndex, y7.c_2 onSelect, d1.q_2 modifier, boolean enabled, r0.o_2 composer,
            int changed, int defaults) {
        app.vpn.ui.UiComponents.segmentTabs(labels, selectedIndex, onSelect, modifier, enabled, composer, changed, defaults);
    }

    public static int C(r0.o_2 composer) {
        return app.vpn.ui.VpnUiKt.backgroundColorInt(composer);
    }

    public static void k(d1.q_2 modifier, z0.a_2 content, r0.o_2 composer, int changed) {
        app.vpn.ui.UiComponents.contentBox(modifier, content, composer, changed);
    }
}
