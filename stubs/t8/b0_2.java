// Stand-in for okhttp3.RequestBody's static part (the name t8.b0_2 the restored code uses); `a` is read only for class initialisation.
package t8;

public final class b0_2 {
    public static int a;

    private b0_2() {
    }
}
