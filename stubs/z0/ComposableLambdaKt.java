// Stand-in for Compose's ComposableLambdaKt (the readable name z0.ComposableLambdaKt the restored code uses): rememberComposableLambda is z0.b_2.c under another name.
package z0;
@SuppressWarnings({"unchecked","rawtypes"})
public class ComposableLambdaKt {
    /** rememberComposableLambda(key, tracked=true, block): the remembered content lambda. */
    public static <T> T rememberComposableLambda(int key, Object block, r0.Composer composer) {
        return (T) b_2.c(key, block, (r0.o_2) composer);
    }
}
