// Stand-in for an R8-outlined data-class hash step (the name animation.f_2 the restored code uses): prev * factor + the int's hash.
package animation;

public final class f_2 {
    private f_2() {
    }

    public static int a(int value, int prev, int factor) {
        return prev * factor + Integer.hashCode(value);
    }
}
