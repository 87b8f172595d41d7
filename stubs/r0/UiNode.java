// The Compose stand-in's node tree (no Compose class): one node a layout, text, button, field, switch, checkbox, dialog or list emits.
package r0;

import java.util.ArrayList;
import java.util.List;

/** A node the composer records; MainActivity shows the tree as plain views, tests and the start command read it. */
public final class UiNode {
    /** column, row, box, text, button, icon, field, checkbox, switch, dialog, list, progress, image, surface, menu, item. */
    public String kind;
    /** What the node shows: a text's text, a field's value. */
    public String text;
    /** A field's label or placeholder, an icon's description. */
    public String label;
    /** A checkbox's or switch's state, a tab's selection. */
    public Boolean checked;
    public boolean enabled = true;
    public boolean visible = true;
    /** Called on a click: a kotlin Function0. */
    public Object onClick;
    /** Called with the new value: a kotlin Function1 (String or TextFieldValue; Boolean for toggles). */
    public Object onValueChange;
    /** Called when a dialog is dismissed. */
    public Object onDismiss;
    public boolean password;
    /** The test tag its modifier carries (Modifier.testTag), or null. */
    public String tag;
    /** Wraps a typed String into what onValueChange takes (a TextFieldValue), or null for a String. */
    public java.util.function.Function<String, Object> valueWrapper;
    public Long color;
    public Long background;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    public UiNode add(UiNode child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** This node's text, or its children's text joined, for buttons and clickable rows. */
    public String shownText() {
        if (text != null && !text.isEmpty()) return text;
        if (label != null && !label.isEmpty() && !"field".equals(kind)) return label;
        StringBuilder sb = new StringBuilder();
        for (UiNode c : children) {
            if (!c.visible) continue;
            String t = c.shownText();
            if (t != null && !t.isEmpty()) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(t);
            }
        }
        return sb.toString();
    }

    /** Whether a user sees this node as a control or text of its own (a line of the printed screen). */
    public boolean isLeaf() {
        switch (kind) {
            case "text": case "button": case "field": case "checkbox": case "switch": case "progress": case "radio":
                return true;
            case "icon": case "image":
                return onClick != null || label != null;
            default:
                return onClick != null;
        }
    }

    /** One line: kind, text or label, state. */
    public String line() {
        StringBuilder sb = new StringBuilder(kind.equals("box") || kind.equals("row") || kind.equals("column") || kind.equals("surface") || kind.equals("item") ? "button" : kind);
        if ("field".equals(kind)) {
            sb.append(" [").append(label == null ? "" : label).append("] = ").append(password ? "*".repeat(text == null ? 0 : text.length()) : '"' + (text == null ? "" : text) + '"');
        } else {
            String t = shownText();
            if (t != null && !t.isEmpty()) sb.append(" \"").append(t).append('"');
            else if (label != null) sb.append(" [").append(label).append(']');
        }
        if (checked != null) sb.append(checked ? " on" : " off");
        if (!enabled) sb.append(" disabled");
        return sb.toString();
    }

    public void dump(StringBuilder out, int depth) {
        if (!visible) return;
        if ("dialog".equals(kind)) {
            out.append("  ".repeat(depth)).append("dialog\n");
            for (UiNode c : children) c.dump(out, depth + 1);
            return;
        }
        if (isLeaf()) {
            out.append("  ".repeat(depth)).append(line()).append('\n');
            if (!"button".equals(kind) && onClick == null) {
                for (UiNode c : children) c.dump(out, depth + 1);
            }
            return;
        }
        for (UiNode c : children) c.dump(out, depth);
    }

    /** Every visible node under this one, in order. */
    public void collect(List<UiNode> out) {
        if (!visible) return;
        out.add(this);
        for (UiNode c : children) c.collect(out);
    }

    @Override
    public String toString() {
        return line();
    }
}
