// Stand-in for Compose's CompositionLocal as a modifier node reads it (the readable name anchors.Anchor): its default value.
package anchors;

public class Anchor {
    public Object defaultValue;
}
