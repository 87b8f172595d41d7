// Stand-in for Compose's rememberComposableLambda (the readable name composable.ComposableLambdas the restored code uses): z0.b_2.c.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object rememberLambda(int key, Object block, runtime.Composer composer) {
        return z0.b_2.c(key, block, (r0.o_2) composer);
    }
}
