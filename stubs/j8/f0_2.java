// Stand-in for kotlinx.coroutines.Dispatchers (the name j8.f0_2 the restored code uses; a is Dispatchers.Default).
package j8;

public final class f0_2 {
    public static final q8.e_2 a = q8.e_2.a;

    private f0_2() {
    }
}
