// Stand-in for AmneziaWG's config Config under the name options.TunnelOptions (what TunnelActivator hands to
// BackendHandle.activateTunnel): awgconfig.ConfigBundle and n9.Config are the same class and extend this name.
package options;

public abstract class TunnelOptions {
}
