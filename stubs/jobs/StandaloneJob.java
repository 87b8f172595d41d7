// Stand-in for kotlinx.coroutines.StandaloneCoroutine (what launch returns; the name jobs.StandaloneJob the restored code uses).
// Implemented by j8.l1_2.
package jobs;

public interface StandaloneJob extends Job {
}
