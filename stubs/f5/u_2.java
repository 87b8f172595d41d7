// Stand-in for WorkManager's WorkManagerImpl under the name f5.u_2 (app.tasks.DispatchTask kind 21; f5.o_2 is the same class): b the configuration, c the work
// database, e the schedulers. The served WorkManager cancels and reschedules its work; this copy of those steps is not run.
package f5;

public class u_2 extends o_2 {
    public androidx.work.Configuration b;
    public p4.r_2 c;
    public java.util.List<androidx.work.impl.Scheduler> e;
}
