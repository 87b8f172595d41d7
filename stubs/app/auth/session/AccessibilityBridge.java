// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat (the readable name app.auth.session.AccessibilityBridge): the view, its semantics nodes by virtual id, the focused node, the scroll axes it tracks and the change notice.
package app.auth.session;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AccessibilityBridge {
    public final View view;
    public int focusedId = Integer.MIN_VALUE;
    public compat.NodeInfoHolder focusedInfo;
    public final Map<Integer, Object> horizontalAxes = new HashMap<>();
    public final Map<Integer, Object> verticalAxes = new HashMap<>();
    private final Map<Integer, Object> nodes = new HashMap<>();
    public final java.util.List<nodes.LayoutNode> changed = new java.util.ArrayList<>();

    public AccessibilityBridge(View view) {
        this.view = view;
    }

    /** The view's own id is the host (-1); other ids stay as they are. */
    public int toVirtualId(int id) {
        return id == view.getId() ? -1 : id;
    }

    public Map<Integer, Object> getNodes() {
        return nodes;
    }

    /** The node's bounds on screen: the stand-in lays nothing out, so the view's own. */
    public Rect boundsInScreen(AccessibilityNode node) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    public void notifyChanged(nodes.LayoutNode layoutNode) {
        changed.add(layoutNode);
    }
}
