// Stand-in for androidx.core's EdgeEffectCompat.Api31Impl (the name t3.e_2 the restored code uses): the platform's own EdgeEffect calls.
package t3;

import android.widget.EdgeEffect;

public class e_2 {
    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
