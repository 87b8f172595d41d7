// Stand-in for the Compose class the UI files call b6.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b6;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;

    public c_2(Object a, Object b, Object c, Object d, Object completion, int kind, boolean flag) {
        this.kind = kind;
    }

    /** Kind 9 is WorkManager's foreground step of a worker start; the served WorkManager runs workers, so it is not written. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("b6.c_2 kind " + kind);
    }
}
