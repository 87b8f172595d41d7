// Stand-in for a merged lambda class (the name n8.e_2 the restored code uses). Kind 21: DataStore's migration initializer
// over the list it is given (w3.w_2 runs no migrations; the app passes none). The flow kinds (0, 8, 23) are not written.
package n8;

public class e_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public e_2(Object a, Object b, int kind) {
        this(a, b, null, kind);
    }

    public e_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    // The flow kinds are not written: no running path launches them.
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("n8.e_2 kind " + d);
    }
}
