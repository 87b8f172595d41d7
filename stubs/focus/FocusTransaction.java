// Stand-in for Compose's FocusInvalidationManager (the readable name focus.FocusTransaction the restored code uses): the four node sets to invalidate and the transaction manager that commits them.
package focus;

import sets.NodeSet;

public class FocusTransaction {
    public final NodeSet events = new NodeSet();
    public final NodeSet focusChanged = new NodeSet();
    public final NodeSet targets = new NodeSet();
    public final NodeSet properties = new NodeSet();
    public final FocusTraversal traversal = new FocusTraversal();
}
