// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor (the name executor.TaskQueue the restored code uses).
package executor;

public interface TaskQueue extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}
