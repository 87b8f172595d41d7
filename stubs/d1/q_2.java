// Stand-in for Compose's Modifier (the name d1.q_2 the restored code uses): keeps only what changes behaviour or what a user sees (click, enabled, visibility, colours, test tag).
package d1;

import java.util.ArrayList;
import java.util.List;
import r0.UiNode;

public class q_2 implements Modifier, layout.ElementModifier {
    /** Elements in order: Click, Hidden, Colour, Tag. */
    public final List<Object> elements;

    public q_2() {
        this.elements = new ArrayList<>();
    }

    public q_2(List<Object> elements) {
        this.elements = elements;
    }

    /** then. */
    public q_2 g(Object other) {
        if (!(other instanceof q_2) || ((q_2) other).elements.isEmpty()) return this;
        List<Object> all = new ArrayList<>(elements);
        all.addAll(((q_2) other).elements);
        return new q_2(all);
    }

    public q_2 then(Object other) {
        return g(other);
    }

    public q_2 with(Object element) {
        List<Object> all = new ArrayList<>(elements);
        all.add(element);
        return new q_2(all);
    }

    public static q_2 of(Object modifier) {
        return modifier instanceof q_2 ? (q_2) modifier : n_2.a;
    }

    public void applyTo(UiNode node) {
        for (Object e : elements) {
            if (e instanceof Click) {
                node.onClick = ((Click) e).onClick;
                node.enabled = ((Click) e).enabled;
            } else if (e instanceof Hidden) {
                node.visible = false;
            } else if (e instanceof Colour) {
                node.background = ((Colour) e).color;
            } else if (e instanceof Tag) {
                node.tag = ((Tag) e).tag;
            }
        }
    }

    public static final class Click {
        public final Object onClick;
        public final boolean enabled;

        public Click(Object onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    public static final class Hidden {
    }

    /** Modifier.testTag: tests find a node by it. */
    public static final class Tag {
        public final String tag;

        public Tag(String tag) {
            this.tag = tag;
        }
    }

    public static final class Colour {
        public final long color;

        public Colour(long color) {
            this.color = color;
        }
    }
}
