// Stand-in for the Compose class the UI files call t.j0 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// As MutatorMutex's Mutator: a the job of the mutation.
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class j0 {
    public final kotlinx.coroutines.Job a;

    public j0() {
        this(null);
    }

    public j0(kotlinx.coroutines.Job job) {
        this.a = job;
    }
}
