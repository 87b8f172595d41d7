// Stand-in for the merged class the restored code calls scheduler.TaskScheduler: descriptionIcon is the settings' logs row icon cache (Icons.Outlined.Description's static).
package scheduler;

public final class TaskScheduler {
    public static q1.f_2 descriptionIcon;

    private TaskScheduler() {
    }
}
