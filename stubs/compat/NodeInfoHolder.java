// Stand-in for AccessibilityNodeInfoCompat (the readable name compat.NodeInfoHolder): the platform node info it wraps.
package compat;

public class NodeInfoHolder {
    public final android.view.accessibility.AccessibilityNodeInfo info;

    public NodeInfoHolder(android.view.accessibility.AccessibilityNodeInfo info) {
        this.info = info;
    }
}
