// Stand-in for androidx.work.Data under the name app.worker.WorkOutput (ProvisioningTask): app.worker.WorkData is it.
package app.worker;

public interface WorkOutput {
    WorkOutput DEFAULT = new WorkData(androidx.work.Data.EMPTY);
}
