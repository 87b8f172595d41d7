// Stand-in for Compose's RecomposeScopeImpl (the name r0.g1_2 the restored code uses): d holds the restart lambda, which this composer never needs (it recomposes from the root).
package r0;

public class g1_2 extends ScopeUpdateScope {
    public Object d;

    /** updateScope (the other dialect): holds the restart lambda in d. */
    public void e(Object block) {
        d = block;
    }

    /** updateScope as the Kotlin files read it (scope.updateScope = block): held in d. */
    public Object getUpdateScope() {
        return d;
    }

    public void setUpdateScope(Object block) {
        d = block;
    }
}
