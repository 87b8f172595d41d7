/*
 * Builds a keyed store from the application context and exposes a flow of selected-server
 * snapshots read from it. Each collection of that flow goes through ServerSnapshotFlow, which
 * routes the store's values through a ServerNodeLookup bound to this instance.
 */
package app.auth;

import android.content.Context;
import app.json.JsonCodec;
import kotlinx.coroutines.flow.Flow;

public final class SelectedServerStore {
    public static volatile SelectedServerStore instance;
    public static final ServiceLocator jsonAdapter;
    public static final a4.h_2<String> snapshotKey;
    public final JsonCodec jsonCodec;
    public final a4.e_2 prefs;
    public final Flow snapshotFlow;

    static {
        jsonAdapter = new ServiceLocator();
        // SelectedServerWriter variant 0 writes its string under this key.
        snapshotKey = new a4.h_2("selected_server_snapshot_json_v1");
    }

    public SelectedServerStore(Context appContext) {
        this.jsonCodec = new JsonCodec();
        final BoundaryActions boundaryActions = new BoundaryActions(appContext, 3);
        final a4.e_2 store = a4.g.a(boundaryActions);
        this.prefs = store;
        // Passes this store into ServerSnapshotFlow, so each collector gets a ServerNodeLookup
        // tied to the same instance. The result is then wrapped by m8.q0_2.k and kept as
        // snapshotFlow.
        final ServerSnapshotFlow upstream = new ServerSnapshotFlow(((w3.e_2) store.e).q(), this);
        this.snapshotFlow = m8.q0_2.k(upstream);
    }

}
