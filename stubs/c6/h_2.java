// Stand-in for a merged suspend-lambda class (the name c6.h_2 the restored code uses): kind 0 the server pick's store
// edit (CoroutineTask mode 0: the picked id and protocol), the body SessionLogoutAction case 0 holds under its own name;
// kind 2 a Compose text-field gesture block, not written (the composer stand-in keeps no pointer input).
package c6;

public class h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public h_2(Object a, Object b, Object c, Object completion, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            app.cache.SessionLogoutAction edit = new app.cache.SessionLogoutAction(a, b, c, null, 0);
            return edit.h(scope, o7.c_2.adapt(edit, continuation));
        }
        throw new UnsupportedOperationException("c6.h_2 kind " + kind);
    }
}
