// Stand-in for the merged composables class the restored code calls f6.e_2: r the segmented tabs (the app's UiComponents.segmentTabs).
package f6;

import java.util.List;

public class e_2 {
    public static void r(List labels, int selectedIndex, y7.c_2 onSelect, d1.q_2 modifier, boolean enabled, r0.o_2 composer,
            int changed, int defaults) {
        app.vpn.ui.UiComponents.segmentTabs(labels, selectedIndex, onSelect, modifier, enabled, composer, changed, defaults);
    }
}
