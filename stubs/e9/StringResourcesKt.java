// Stand-in for Compose's StringResourcesKt (the readable name e9.StringResourcesKt the restored code uses): stringResource reads the app's string, as e9.g.H.
package e9;

public class StringResourcesKt {
    public static String stringResource(int id, r0.Composer composer) {
        return g.H(id, (r0.o_2) composer);
    }
}
