// Stand-in for androidx.core's EdgeEffectCompat before API 31 (the name t3.d_2 the restored code uses): EdgeEffect.onPull.
package t3;

import android.widget.EdgeEffect;

public class d_2 {
    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
