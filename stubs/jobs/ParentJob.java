// Stand-in for kotlinx.coroutines.SupervisorJobImpl (what SupervisorJob() returns; the name jobs.ParentJob the restored code uses; see j8.m1_2).
package jobs;

public class ParentJob extends j8.m1_2 {
    public ParentJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
