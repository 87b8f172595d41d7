// Stand-in for kotlinx.coroutines.internal.ThreadState (the name o8.w_2 the restored code uses: a context,
// b saved values, c elements, d next index).
package o8;

public final class w_2 {
    public final o7.g a;
    public final Object[] b;
    public final t_2[] c;
    public int d;

    public w_2(o7.g context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new t_2[n];
    }
}
