// Stand-in for WorkManager's WorkerParameters.RuntimeExtras (the name app.worker.RequestPriority the restored code uses).
package app.worker;

public class RequestPriority {
}
