// Stand-in for Compose's DepthSortedSet map initializer (the readable name node.NodeFlags): the lazy map of node depths.
package node;

import java.util.LinkedHashMap;

public final class NodeFlags implements kotlin.jvm.functions.Function0<Object> {
    public static final NodeFlags instance = new NodeFlags();

    @Override
    public Object invoke() {
        return new LinkedHashMap<>();
    }
}
