package app.common;

import app.auth4.HostFallbackListener;

/**
 * The app's client-wide holder RequestState keeps as its lock (kind 12): the OkHttp event listener
 * factory, giving every call the shared HostFallbackListener that counts and clears its attempts.
 */
public final class CacheStore implements okhttp3.EventListener.Factory {
    public final int kind;

    public CacheStore(int kind) {
        this.kind = kind;
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        return HostFallbackListener.INSTANCE;
    }
}
