package app.cache;

/**
 * The collector behind TokenStore's mapped flows: each stored preferences value is passed on as
 * the token (mode 0) or the device id (mode 1) it holds.
 */
public final class FlowSink implements m8.j_2 {
    public final m8.j_2 downstream;
    public final TokenStore store;
    public final int mode;

    public FlowSink(m8.j_2 downstream, TokenStore store, int mode) {
        this.downstream = downstream;
        this.store = store;
        this.mode = mode;
    }

    @Override
    public Object l(Object value, o7.c_2 continuation) {
        a4.c_2 prefs = (a4.c_2) value;
        Object mapped = mode == 0 ? prefs.c(store.accessTokenKey) : prefs.c(store.deviceIdKey);
        return downstream.l(mapped, continuation);
    }
}
