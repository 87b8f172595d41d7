// Stand-in for androidx.work.impl.Processor (the name app.account.WorkProcessor the restored code uses).
package app.account;

public class WorkProcessor extends androidx.work.impl.Processor {
    public WorkProcessor(android.content.Context context, androidx.work.Configuration configuration,
            androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor, androidx.work.impl.WorkDatabase database) {
        super(context, configuration, taskExecutor, database);
    }
}
