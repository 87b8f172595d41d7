// Stand-in for WorkManager 2.10's NetworkRequestCompat under the name net.NetworkRequest (WorkSpecQuery):
// network.NetworkRequestSpec is it.
package net;

public interface NetworkRequest {
}
