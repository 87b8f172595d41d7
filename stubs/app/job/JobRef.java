// Stand-in for kotlinx.coroutines.StandaloneCoroutine as a Job (what launch returns; the name app.job.JobRef the restored code uses).
// Implemented by j8.l1_2.
package app.job;

public interface JobRef extends Job {
}
