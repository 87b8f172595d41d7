// Stand-in for Compose's ComposableLambdaImpl (the name z0.a_2 the restored code uses): the composable lambda of z0.ComposableLambda.
package z0;

public class a_2 extends ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public a_2(int key, boolean tracked, Object block) {
        super(key, block, tracked);
    }
}
