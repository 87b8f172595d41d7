// Stand-in for LocalViewModelStoreOwner (the name j4.b_2 the restored code uses): a is its current value, the Activity MainActivity provides.
package j4;

public final class b_2 {
    public static final r0.d2_2 LOCAL = new r0.d2_2(null);

    public static androidx.lifecycle.z0_2 a(r0.o_2 composer) {
        Object owner = composer.k(LOCAL);
        return owner instanceof androidx.lifecycle.z0_2 ? (androidx.lifecycle.z0_2) owner : null;
    }
}
