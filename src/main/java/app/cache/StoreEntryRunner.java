/*
 * Runs a one-shot block that writes the held key string into the a4.c_2 object it receives, under
 * a TokenStore key picked by mode. h builds a new runner through q, which stores the received
 * object in input, then runs s on that runner at once. Mode 0 writes under deviceIdKey; mode 1 and
 * every other mode write under accessTokenKey.
 */
package app.cache;

/**
 * Writes {@link #key} into the preferences it is given, under the store key chosen by {@link #mode}.
 */
public final class StoreEntryRunner extends q7.i_2 implements y7.e_2 {
    public final int mode;

    public Object input;
    public final TokenStore store;
    public final String key;

    public StoreEntryRunner(TokenStore store, String key, o7.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // All three branches do the same thing: build a runner with q, run s on it with j7.m_2.a,
        // and return j7.m_2.a.
        switch (mode) {
            case 0: ((StoreEntryRunner) q((a4.c_2) obj, (o7.c_2) obj2)).s(j7.m_2.a); return j7.m_2.a;
            case 1: ((StoreEntryRunner) q((a4.c_2) obj, (o7.c_2) obj2)).s(j7.m_2.a); return j7.m_2.a;
            default: ((StoreEntryRunner) q((a4.c_2) obj, (o7.c_2) obj2)).s(j7.m_2.a); return j7.m_2.a;
        }
    }

    @Override
    public final o7.c_2 q(Object obj, o7.c_2 continuation) {
        // This instance is never reused. Each call returns a new runner bound to the same store
        // and key, with obj as its input; any mode other than 0 or 1 becomes 2.
        switch (mode) {
            case 0: {
                String key = this.key;
                StoreEntryRunner storeEntryRunner = new StoreEntryRunner(this.store, key, continuation, 0);
                storeEntryRunner.input = obj;
                return storeEntryRunner;
            }
            case 1: {
                String key = this.key;
                StoreEntryRunner storeEntryRunner = new StoreEntryRunner(this.store, key, continuation, 1);
                storeEntryRunner.input = obj;
                return storeEntryRunner;
            }
            default: {
                String key = this.key;
                StoreEntryRunner storeEntryRunner = new StoreEntryRunner(this.store, key, continuation, 2);
                storeEntryRunner.input = obj;
                return storeEntryRunner;
            }
        }
    }

    @Override
    public final Object s(Object result) {
        // Each branch first hands the delivered result to f5.w_2.P, then calls e on input. input
        // is set only by q, so s on a runner not made by q hits a null input.
        switch (mode) {
            case 0: {
                f5.w_2.P(result);
                ((a4.c_2) input).e(store.deviceIdKey, key);
                return j7.m_2.a;
            }
            case 1: {
                f5.w_2.P(result);
                ((a4.c_2) input).e(store.accessTokenKey, key);
                return j7.m_2.a;
            }
            default: {
                f5.w_2.P(result);
                ((a4.c_2) input).e(store.accessTokenKey, key);
                return j7.m_2.a;
            }
        }
    }
}
