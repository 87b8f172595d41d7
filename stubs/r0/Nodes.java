// The Compose stand-in's helpers for the components that record nodes (no Compose class).
package r0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Nodes {
    private Nodes() {}

    /** Calls a content lambda: Function2 (composer, changed) or Function3 (scope, composer, changed). */
    public static void content(Object content, Object scope, o_2 composer) {
        if (content == null) return;
        if (content instanceof z0.a_2 && ((z0.a_2) content).block instanceof kotlin.jvm.functions.Function3
                || !(content instanceof kotlin.jvm.functions.Function2)) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 6);
        } else {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 6);
        }
    }

    /** The text a content lambda shows, composed apart (a field's label or placeholder). */
    public static String textOf(Object content, o_2 composer) {
        if (content == null) return null;
        if (content instanceof CharSequence) return content.toString();
        UiNode holder = composer.beginNode("label");
        content(content, y.t0_2.a, composer);
        composer.endNodeGroup();
        UiNode parent = holder.parent;
        if (parent != null) parent.children.remove(holder);
        String t = holder.shownText();
        return t.isEmpty() ? null : t;
    }

    /** A clickable control (button, icon button): content composes its label. */
    public static void button(String kind, Object onClick, Object modifier, boolean enabled, Object content, o_2 composer) {
        UiNode n = composer.beginNode(kind);
        d1.q_2.of(modifier).applyTo(n);
        n.onClick = onClick;
        n.enabled = enabled;
        // A box's content gets the box scope, a button's the row scope.
        content(content, "box".equals(kind) ? androidx.compose.foundation.layout.a_2.a : y.t0_2.a, composer);
        composer.endNodeGroup();
    }

    /** A switch-like control that shows label (may be null) and checked; a click calls onClick. */
    public static void toggle(String label, Object onClick, Object modifier, boolean enabled, boolean checked, o_2 composer) {
        UiNode n = composer.beginNode("switch");
        d1.q_2.of(modifier).applyTo(n);
        n.text = label;
        n.checked = checked;
        n.enabled = enabled;
        n.onClick = onClick;
        composer.endNodeGroup();
    }
}
