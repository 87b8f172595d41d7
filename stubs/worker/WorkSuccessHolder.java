// Stand-in for androidx.work.Operation.SUCCESS (the name worker.WorkSuccessHolder.SUCCESS the restored code uses).
package worker;

public final class WorkSuccessHolder {
    public static final WorkSuccess SUCCESS = new WorkSuccess();

    private WorkSuccessHolder() {
    }
}
