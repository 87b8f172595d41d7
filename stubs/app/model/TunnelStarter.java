// Stand-in for WorkManager's WorkSpec.IdAndState (the name app.model.TunnelStarter the restored code uses): a work
// spec's id and state, as a query of ids and states returns them.
package app.model;

import app.worker.VpnUiState;

public final class TunnelStarter {
    public String id;
    public VpnUiState state;
}
