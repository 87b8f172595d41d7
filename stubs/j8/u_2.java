// Stand-in for kotlinx.coroutines.CoroutineStart (the name j8.u_2 the restored code uses). The enum is final,
// so each constant here carries the real one in a.
package j8;

import kotlinx.coroutines.CoroutineStart;

public final class u_2 {
    public static final u_2 DEFAULT = new u_2(CoroutineStart.DEFAULT);
    public static final u_2 LAZY = new u_2(CoroutineStart.LAZY);
    public static final u_2 ATOMIC = new u_2(CoroutineStart.ATOMIC);
    public static final u_2 UNDISPATCHED = new u_2(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart a;

    private u_2(CoroutineStart start) {
        this.a = start;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
