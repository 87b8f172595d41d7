// Stand-in for androidx.work.Operation (the name app.worker.WorkOperation the restored code uses); holds the real
// operation in field operation.
package app.worker;

import androidx.work.Operation;

public final class WorkOperation implements e5.c0_2 {
    public final Operation operation;

    public WorkOperation(Operation operation) {
        this.operation = operation;
    }
}
