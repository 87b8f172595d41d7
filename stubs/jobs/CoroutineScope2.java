// Stand-in for kotlinx.coroutines.CoroutineScope (the name jobs.CoroutineScope2 the restored code uses; a face of j8.t_2,
// which extends it so that every scope the stand-ins hand to a block passes the restored casts).
package jobs;

public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
