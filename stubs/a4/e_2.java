// Stand-in for androidx.datastore.preferences.core.PreferenceDataStore (the name a4.e_2 the restored code uses, kind 0;
// `e` is the DataStore it wraps): data as is, and edits (updateData, a()) on a copy that the edit block may change.
// Kind 1 is a merged app body: the servers screen's protocol filter (C) and its per-transport exclusion (`e`).
package a4;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class e_2 extends app.filter.ServerFilter implements w3.e_2<c_2> {
    public final int d;
    public final Object e;

    public e_2(int kind, Object delegate) {
        super(delegate);
        this.d = kind;
        this.e = delegate;
    }

    /** Kind 1 (ServersViewModel.serverFilter): `e` tells whether a server id is excluded on a network transport. */
    public e_2(int kind) {
        // Nothing in the app records a server as failing on one transport, so no server is excluded.
        this(kind, (Function2<Object, Object, Boolean>) (serverId, transport) -> Boolean.FALSE);
    }

    /**
     * The servers of one protocol tab, in list order: tab 0 (Stealth) keeps the xray servers, any other
     * tab (Fast) the amneziawg ones, as the servers screen names the tabs.
     */
    public static java.util.ArrayList C(int protocolIndex, java.util.List list) {
        String protocol = protocolIndex == 0 ? "xray" : "amneziawg";
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object item : list) {
            com.example.commercial_vpn.servers.ServerNode node = (com.example.commercial_vpn.servers.ServerNode) item;
            if (protocol.equals(app.vpn.util.VpnUtils.protocolOf(node.getTransportType(), node.getConfigFormat()))) {
                out.add(node);
            }
        }
        return out;
    }

    DataStore<c_2> store() {
        return (DataStore<c_2>) e;
    }

    @Override
    public Flow<c_2> getData() {
        return store().getData();
    }

    @Override
    public Object updateData(Function2<? super c_2, ? super Continuation<? super c_2>, ?> transform,
            Continuation<? super c_2> continuation) {
        return store().updateData(new Function2<c_2, Continuation<? super c_2>, Object>() {
            @Override
            public Object invoke(c_2 prefs, Continuation<? super c_2> cont) {
                return ((Function2<c_2, Continuation<? super c_2>, Object>) transform).invoke(prefs.copy(), cont);
            }
        }, continuation);
    }

    // PreferencesKt.edit(store, block): runs block(mutablePrefs) on a copy and stores it.
    public Object a(Function2 block, Continuation continuation) {
        return store().updateData(new Function2<c_2, Continuation<? super c_2>, Object>() {
            @Override
            public Object invoke(c_2 prefs, Continuation<? super c_2> cont) {
                c_2 copy = prefs.copy();
                Object r = block.invoke(copy, o7.c_2.adapt(block, new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return cont.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        ((Continuation<Object>) cont).resumeWith(result instanceof kotlin.Result.Failure ? result : copy);
                    }
                }));
                return r == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : copy;
            }
        }, continuation);
    }
}
