// Stand-in for the app's setup of the API client's builder (app.auth4.ClientSetup, as ApiProvider calls it): the control-plane
// setting (server.ServerSetting) is applied when the builder becomes a real client (t8.w_2.toReal), so nothing is left to do here.
package app.auth4;

import android.content.Context;

public final class ClientSetup {
    private ClientSetup() {
    }

    public static void apply(t8.w_2 builder, Context context) {
    }
}
