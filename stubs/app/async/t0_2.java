// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion under the name app.async.t0_2 the restored code uses (a is Eagerly).
package app.async;

public final class t0_2 {
    public static final v0_2 a = new v0_2(m8.t0_2.a);

    private t0_2() {
    }
}
