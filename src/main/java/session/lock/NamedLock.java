/*
 * NamedLock objects built with the same key reuse the ReentrantLock stored for that key in a
 * static map; one is created and stored when absent. withHandler also gives the object a
 * MultiRoleHolder for the key. The constructor does not acquire the lock, and this class only ever
 * adds map entries.
 */
package session.lock;

import app.navigation.internal.MultiRoleHolder;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import o4.c_2;

public final class NamedLock {
    public static final c_2 LOCKS_GUARD;
    public static final LinkedHashMap locks;

    public final ReentrantLock lock;
    public final MultiRoleHolder fileLock;

    static {
        LOCKS_GUARD = new c_2(10);
        locks = new LinkedHashMap<>();
    }

    public NamedLock(String key, boolean withHandler) {
        Object obj;
        c_2 guard = LOCKS_GUARD;
        // Lookup and insert happen under LOCKS_GUARD's monitor, so two threads arriving with a new
        // key cannot each create their own lock.
        synchronized (guard) {
            LinkedHashMap map = locks;
            ReentrantLock givenLock;
            if ((givenLock = (ReentrantLock) map.get(key)) == null) {
                givenLock = new ReentrantLock();
                map.put(key, givenLock);
            }
            obj = givenLock;
        }
        this.lock = (ReentrantLock) obj;
        // fileLock stays null unless withHandler is set.
        if (withHandler) {
            this.fileLock = new MultiRoleHolder(key);
        } else {
            this.fileLock = null;
        }
    }
}
