// Stand-in for WorkManager's ConstraintsState under the name app.ops.OperationResult (ProvisioningTask): i5.c_2 is it.
package app.ops;

public interface OperationResult {
}
