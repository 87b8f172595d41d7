// Stand-in for Compose's ComposableLambdaImpl (the readable name composable.ComposableLambda the restored code uses): a z0.ComposableLambda.
package composable;

public class ComposableLambda extends z0.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
