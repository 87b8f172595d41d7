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
}
