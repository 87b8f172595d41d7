// Stand-in for WorkManager 2.10's NetworkRequestCompat under the name app.network.NetworkRequest (ProvisioningTask):
// network.NetworkRequestSpec is it.
package app.network;

public interface NetworkRequest {
}
