// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO; the name q8.d_2 the restored code uses).
// The real one is a final object, so this dispatcher hands every dispatch to it.
package q8;

public final class d_2 extends j8.p_2 {
    public static final d_2 f = new d_2();

    private d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
