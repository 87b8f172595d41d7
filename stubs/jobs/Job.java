// Stand-in for kotlinx.coroutines.Job (the name jobs.Job the restored code uses; see j8.x0_2).
package jobs;

public interface Job extends j8.x0_2 {
}
