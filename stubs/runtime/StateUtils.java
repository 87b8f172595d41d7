// Stand-in for Compose runtime helpers under the readable name runtime.StateUtils: updateFlags/changedFlags are updateChangedFlags (r0.d_2.Y).
package runtime;

public final class StateUtils {
    private StateUtils() {
    }

    public static int updateFlags(int flags) {
        return r0.d_2.Y(flags);
    }

    public static int changedFlags(int flags) {
        return r0.d_2.Y(flags);
    }

    /** Updater.set(value, setter) on the node being filled (r0.d_2.U). */
    public static void updateNode(Object value, Object composer, Object setter) {
        r0.d_2.U(value, (r0.o_2) composer, setter);
    }
}
