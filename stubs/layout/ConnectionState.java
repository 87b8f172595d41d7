// Stand-in for Compose's Modifier companion (the readable name layout.ConnectionState the restored code uses): DEFAULT is d1.n_2.a, the empty modifier.
package layout;

public final class ConnectionState {
    private ConnectionState() {
    }

    public static final d1.q_2 DEFAULT = d1.n_2.a;
}
