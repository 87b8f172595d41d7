// Stand-in for the Compose class the UI files call r0.k1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// As Recomposer: b the state lock, c the runner job, d the close cause, o the work continuation, r the state flow.
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class k1_2 {
    public final Object b = new Object();
    /** The recomposer's effect context (the window recomposer's withContext runs in it). */
    public kotlin.coroutines.CoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public j8.e1_2 c;
    public Throwable d;
    public Object o;
    public m8.c1_2 r = new m8.c1_2(null);
}
