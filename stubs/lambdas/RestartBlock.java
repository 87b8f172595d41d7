// Stand-in for Crossfade's restart lambda (the readable name lambdas.RestartBlock the restored code uses): held by the scope; this composer recomposes from the root and never calls it.
package lambdas;

public class RestartBlock {
    public RestartBlock(Object targetState, Object modifier, Object animationSpec, Object content, int changed, int kind) {
    }
}
