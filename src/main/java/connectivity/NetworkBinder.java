package connectivity;

import android.content.Context;

import network.NetworkSelector;

/**
 * The network selector under the name ControlPlaneRouting and FlowControlSocketFactory give it,
 * built with the application context and a kind (3: the control-plane binder).
 */
public final class NetworkBinder extends NetworkSelector {
    public final int kind;

    public NetworkBinder(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
