// Stand-in for Compose's tween (the readable name animation.AnimationSpecs the restored code uses): the stand-in animates nothing, so a spec only keeps its timing.
package animation;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween$default(durationMillis, mask, marker): with mask bit 1 the duration is the default 300 ms. */
    public static AnimationSpec tween(int durationMillis, int mask, Object marker) {
        return new Tween((mask & 1) != 0 ? 300 : durationMillis);
    }

    public static final class Tween implements AnimationSpec {
        public final int durationMillis;

        Tween(int durationMillis) {
            this.durationMillis = durationMillis;
        }
    }
}
