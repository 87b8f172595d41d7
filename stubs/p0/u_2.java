// Stand-in for a merged lambda class (the name p0.u_2 the restored code uses). Kind 13: the bring-into-view request's
// cancellation handler, which takes the request out of its queue.
package p0;

public class u_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Object owner;
    private final int kind;
    private final Object value;

    public u_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind != 13) {
            throw new UnsupportedOperationException("p0.u_2 kind " + kind);
        }
        ((b0.h_2.Requests) owner).a.remove(value);
        return kotlin.Unit.INSTANCE;
    }
}
