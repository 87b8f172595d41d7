// Stand-in for the kotlinx.coroutines top-level function launch under the name coroutines.CoroutineDispatch the restored code uses;
// see jobs.CoroutineDispatch and j8.w_2.
package coroutines;

public class CoroutineDispatch extends jobs.CoroutineDispatch {
    protected CoroutineDispatch() {
    }
}
