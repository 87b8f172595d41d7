// Stand-in for Compose's ScopeUpdateScope (the name r0.ScopeUpdateScope the restored code uses): block holds the restart lambda, which this composer never needs (it recomposes from the root).
package r0;

public class ScopeUpdateScope {
    public Object block;

    /** updateScope as a Kotlin property (updateBlock): the same restart lambda. */
    public Object getUpdateBlock() {
        return block;
    }

    public void setUpdateBlock(Object updateBlock) {
        block = updateBlock;
    }
}
