// Stand-in for Room's InvalidationTracker observer map (the readable name cache.StatementCache, built with a kind).
package cache;

import java.util.LinkedHashMap;

public final class StatementCache extends LinkedHashMap<Object, Object> {
    public final int kind;

    public StatementCache(int kind) {
        this.kind = kind;
    }
}
