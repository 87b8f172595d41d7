// Stand-in for Compose's ComposableLambdaKt.composableLambda (the readable name app.compose.ComposableLambdas the restored Kotlin uses): z0.b_2.c under another name.
package app.compose;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambda(composer, key, tracked=true, block): the remembered content lambda. */
    public static z0.a_2 composableLambda(int key, Object block, app.session.Composer composer) {
        return z0.b_2.c(key, block, (r0.o_2) composer);
    }
}
