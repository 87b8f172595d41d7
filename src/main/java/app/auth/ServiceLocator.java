package app.auth;

import android.content.Context;

import app.cache.AppSettingsStore;
import app.cache.TokenStore;

import java.util.Objects;

/**
 * All three getters lock on the receiver, so calls made through INSTANCE build their singletons
 * one at a time.
 */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * volatile, so a thread that reads a non-null reference outside the lock also sees the fully
     * constructed repository.
     */
    public static volatile ServerRepository repository;

    public SelectedServerStore getSettingsStore(Context context) {
        SelectedServerStore selectedServerStore = SelectedServerStore.instance;
        if (selectedServerStore == null) {
            synchronized (this) {
                // Re-read under the lock: two threads that both saw null before locking must not
                // each create a store.
                selectedServerStore = SelectedServerStore.instance;
                if (selectedServerStore == null) {
                    // Only the application context is kept, so the cached store does not hold on
                    // to the caller's context.
                    selectedServerStore = new SelectedServerStore(Objects.requireNonNull(context.getApplicationContext()));
                    SelectedServerStore.instance = selectedServerStore;
                }
            }
        }
        return selectedServerStore;
    }

    public ServerListCache getWidgetStore(Context context) {
        ServerListCache serverListCache = ServerListCache.instance;
        if (serverListCache == null) {
            synchronized (this) {
                serverListCache = ServerListCache.instance;
                if (serverListCache == null) {
                    serverListCache = new ServerListCache(Objects.requireNonNull(context.getApplicationContext()));
                    ServerListCache.instance = serverListCache;
                }
            }
        }
        return serverListCache;
    }

    public ServerRepository getRepository(Context context) {
        ServerRepository server = repository;
        if (server == null) {
            synchronized (this) {
                // Same double check as the stores; the constructor runs at most once per class
                // load through this path.
                server = repository;
                if (server == null) {
                    Context appContext = Objects.requireNonNull(context.getApplicationContext());
                    server = new ServerRepository(
                            appContext,
                            new TokenStore(appContext),
                            new ProbeTask((android.app.Application) appContext, 2),
                            new AppSettingsStore(appContext),
                            new VpnCheckCoroutine(appContext, null, 0),
                            new VpnCheckCoroutine(appContext, null, 1),
                            new ContextSuspendAction(appContext, null, 0));
                    repository = server;
                }
            }
        }
        return server;
    }
}
