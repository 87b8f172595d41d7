// Stand-in for the app's setup of a real OkHttp client builder (network.ClientSetup): applies the control-plane setting.
package network;

import android.content.Context;

public final class ClientSetup {
    private ClientSetup() {
    }

    /** Points the client at the stand-in server when the setting (server.ServerSetting) is on; else leaves it alone. */
    public static okhttp3.OkHttpClient.Builder configure(okhttp3.OkHttpClient.Builder builder, Context context) {
        return server.ServerSetting.apply(builder);
    }
}
