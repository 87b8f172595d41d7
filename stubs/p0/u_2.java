// Stand-in for a merged lambda class (the name p0.u_2 the restored code uses): cancellation and completion handlers.
// Kind 13: the bring-into-view request's cancellation handler, which takes the request out of its queue. Kind 4: a
// continuation waiting on a Latch (p4.j_2) leaves it. Kind 5: the Recomposer's (r0.k1_2) runner job completed: the
// close cause is kept and the state becomes ShutDown.
package p0;

public class u_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final Object owner;
    private final int kind;
    private final Object value;

    public u_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public kotlin.Unit invoke(Object cause) {
        switch (kind) {
            case 4: {
                p4.j_2 latch = (p4.j_2) owner;
                synchronized (latch.b) {
                    latch.c.remove(value);
                }
                break;
            }
            case 5: {
                r0.k1_2 recomposer = (r0.k1_2) owner;
                Throwable closeCause = (Throwable) value;
                synchronized (recomposer.b) {
                    if (closeCause != null && cause instanceof Throwable
                            && !(cause instanceof java.util.concurrent.CancellationException)) {
                        closeCause.addSuppressed((Throwable) cause);
                    }
                    recomposer.d = closeCause;
                    recomposer.r.i(null, r0.h1_2.ShutDown);
                }
                break;
            }
            case 13:
                ((b0.h_2.Requests) owner).a.remove(value);
                break;
            default:
                throw new UnsupportedOperationException("p0.u_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
