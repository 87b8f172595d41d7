// Stand-in for kotlinx.coroutines.GlobalScope (the name j8.s0_2.d the restored code uses).
package j8;

public final class s0_2 {
    public static final kotlinx.coroutines.CoroutineScope d = kotlinx.coroutines.GlobalScope.INSTANCE;

    private s0_2() {
    }
}
