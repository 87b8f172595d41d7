// Stand-in for WorkManager 2.10's NetworkRequestCompat under the name app.net.NetworkRequestSpec (WorkDbQuery):
// network.NetworkRequestSpec is it.
package app.net;

public interface NetworkRequestSpec {
}
