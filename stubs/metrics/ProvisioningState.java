// Stand-in for Compose's RowScope (the readable name metrics.ProvisioningState the restored code uses): y.t0_2, the row scope instance, implements it.
package metrics;

public interface ProvisioningState extends t0_2 {
}
