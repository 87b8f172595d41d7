// Stand-in for Compose's ComposableLambdaKt (the name z0.b_2 the restored code uses): c is rememberComposableLambda.
package z0;

public final class b_2 {
    private b_2() {}

    public static a_2 c(int key, Object block, r0.o_2 composer) {
        return new a_2(key, block, true);
    }
}
