// Stand-in for kotlinx.coroutines.Job (the name app.job.Job the restored code uses; see j8.x0_2).
package app.job;

public interface Job extends j8.x0_2 {
}
