// Stand-in for androidx.work.impl.WorkManagerImpl (the name work.WorkScheduler the restored code uses). DispatchLambda
// reads UpdateViewModel.workManager, an app.account.TaskScheduler (WorkManager), as this type; TaskScheduler extends it,
// so both names hold the one WorkManager. Its internals (config, queues) are to add when DispatchLambda compiles.
package work;

public abstract class WorkScheduler {
}
