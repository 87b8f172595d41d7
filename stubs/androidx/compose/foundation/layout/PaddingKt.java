// Stand-in for Compose's PaddingKt (the readable name the restored code uses): padding and PaddingValues (padding lays nothing out here: the modifier stays).
package androidx.compose.foundation.layout;

public class PaddingKt {
    public static metrics.PaddingValues PaddingValues(float horizontal, float vertical) {
        return new metrics.PaddingValues(horizontal, vertical, horizontal, vertical);
    }

    public static d1.Modifier padding(Object modifier, float all) {
        return d1.q_2.of(modifier);
    }

    public static d1.Modifier padding(Object modifier, float horizontal, float vertical) {
        return d1.q_2.of(modifier);
    }

    public static d1.Modifier padding(Object modifier, float start, float top, float end, float bottom) {
        return d1.q_2.of(modifier);
    }

    public static d1.Modifier padding(Object modifier, metrics.PaddingValues padding) {
        return d1.q_2.of(modifier);
    }

    /** padding with defaults (the mask says which sides the caller left out). */
    public static d1.Modifier paddingDefault(Object modifier, float horizontal, float vertical, int defaults) {
        return d1.q_2.of(modifier);
    }

    public static d1.Modifier paddingDefault(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return d1.q_2.of(modifier);
    }
}
