// Stand-in for Compose's semantics property setters (the name j2.t_2 the restored code uses): d sets the receiver's role.
package j2;

public final class t_2 {
    /** The role property's key. */
    public static final Object ROLE = new Object();

    private t_2() {
    }

    public static void d(j_2 receiver, Object value) {
        receiver.b(ROLE, value);
    }
}
