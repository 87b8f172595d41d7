// Stand-in for the Compose class the UI files call l2.TextStyle (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class TextStyle {
    /** copy(color, fontSize, fontWeight, ..., lineHeight) with defaults: a text style (styles are inert here). */
    public static TextStyle copyDefault(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, Object align, int defaults) {
        return style;
    }
}
