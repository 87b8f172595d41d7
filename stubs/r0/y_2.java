// Stand-in for the Compose class the UI files call r0.y_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class y_2 {
    /** The main thread's Choreographer (null where the loading thread has no looper). */
    public static final android.view.Choreographer e =
            android.os.Looper.myLooper() != null ? android.view.Choreographer.getInstance() : null;
}
