// Stand-in for androidx.work.Operation.State.SUCCESS (the name worker.WorkSuccess the restored code uses; the real
// class is final, so this one is turned back into Operation.SUCCESS where it is posted, see androidx.lifecycle.y_2).
package worker;

public final class WorkSuccess {
    WorkSuccess() {
    }

    @Override
    public String toString() {
        return androidx.work.Operation.SUCCESS.toString();
    }
}
