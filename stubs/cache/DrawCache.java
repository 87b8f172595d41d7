// Stand-in for Compose's CacheDrawScope (the made-up name cache.DrawCache the restored code uses): target holds the size and layout direction, drawBehind keeps the draw block (nothing is drawn).
package cache;

public class DrawCache {
    public final Target target;
    public final float density;

    public DrawCache(Target target, float density) {
        this.target = target;
        this.density = density;
    }

    public float density() {
        return density;
    }

    /** onDrawBehind(block): the draw result holding block. */
    public Object drawBehind(Object block) {
        return block;
    }

    /** BuildDrawCacheParams: the size (a packed Size) and layout direction the cache is built for. */
    public static final class Target {
        public final long size;
        public final unit.LayoutDirection layoutDirection;

        public Target(long size, unit.LayoutDirection layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long size() {
            return size;
        }

        public unit.LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }
}
