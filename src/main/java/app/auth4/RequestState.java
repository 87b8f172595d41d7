/*
 * Static state shared across requests: a synchronized, weak-keyed map from calls to counters, and
 * a CacheStore that the client builder uses.
 */
package app.auth4;

import app.common.CacheStore;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class RequestState {
    public static final Map sessionCache;

    static {
        // Weak keys let an entry disappear once its call is no longer referenced; the synchronized
        // wrapper makes each single operation thread-safe.
        Map mapSynchronizedMap = Collections.synchronizedMap(new WeakHashMap());
        sessionCache = mapSynchronizedMap;

    }

    public static final CacheStore lock = new CacheStore(12);

    // MultiRoleHolder's update client names the same factory listenerFactory.
    public static final CacheStore listenerFactory = lock;
}
