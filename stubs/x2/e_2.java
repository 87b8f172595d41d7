// Stand-in for Compose's Dp (the name x2.e_2 the restored code uses): a is Dp equality, b Dp.toString; an instance (a boxed Dp) holds its value in d.
package x2;

public class e_2 {
    /** The boxed value (read as ((x2.e_2) state.getValue()).d). */
    public float d;

    public e_2() {
    }

    public e_2(float value) {
        this.d = value;
    }

    public e_2(int value) {
        this.d = value;
    }

    public static boolean a(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String b(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
