// Stand-in for WorkManager's SerialExecutor (the readable name tasks.TaskQueue the restored code uses): the real WorkManagerImpl's serial task executor.
package tasks;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

public final class TaskQueue implements SerialExecutor {
    private final SerialExecutor serial;

    public TaskQueue(SerialExecutor serial) {
        this.serial = serial;
    }

    @Override
    public void execute(Runnable command) {
        serial.execute(command);
    }

    @Override
    public boolean hasPendingTasks() {
        return serial.hasPendingTasks();
    }
}
