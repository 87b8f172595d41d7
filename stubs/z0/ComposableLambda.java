// Stand-in for Compose's ComposableLambda (the readable name z0.ComposableLambda the restored code uses).
package z0;

public interface ComposableLambda {
}
