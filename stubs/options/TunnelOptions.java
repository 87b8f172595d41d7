// Stand-in for the AmneziaWG backend's activation options (the name options.TunnelOptions TunnelActivator uses): the name and
// config of the tunnel that BackendHandle.activateTunnel brings up once the app lets the activation go ahead.
package options;

public final class TunnelOptions {
    public final String name;
    public final n9.Config config;

    public TunnelOptions(String name, n9.Config config) {
        this.name = name;
        this.config = config;
    }
}
