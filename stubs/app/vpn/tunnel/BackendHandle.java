// Stand-in for AmneziaWG's GoBackend under the name app.vpn.tunnel.BackendHandle (m9.f_2 is the full one): stop brings the
// tunnel this backend brought up down again; ownership is the one holder (MultiRoleHolder kind 19) that says which backend
// owns the runtime and which one is being stopped.
package app.vpn.tunnel;

import app.navigation.internal.MultiRoleHolder;
import java.io.IOException;

public class BackendHandle extends m9.f_2 {
    public static final MultiRoleHolder ownership = new MultiRoleHolder(19);

    private Object current;

    @Override
    public int setState(Object tunnel, String name, int state, n9.Config config) throws IOException {
        int after = super.setState(tunnel, name, state, config);
        current = after == STATE_UP ? tunnel : null;
        return after;
    }

    public void stop() throws IOException {
        Object tunnel = current;
        if (tunnel != null) {
            setState(tunnel, null, STATE_DOWN, null);
        }
    }
}
