// Stand-in for WorkManager's WorkerWrapper (the name f5.j0 the restored code uses): a the WorkSpec, b the application
// context, d the task executor. The served WorkManager runs the workers; this copy of its start step is not run.
package f5;

public class j0 {
    public m5.q_2 a;
    public android.content.Context b;
    public TaskExecutor d;

    /** WorkManager's TaskExecutor: d its serial background executor. */
    public static class TaskExecutor {
        public java.util.concurrent.Executor d;
    }
}
