// Stand-in for Compose foundation's BasicTextField (androidx.compose.foundation.text.BasicTextFieldKt): records a field node (value, onValueChange, its hint as the label) in the node tree.
package androidx.compose.foundation.text;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {
    }

    /**
     * A single text field; hint is what its decoration shows while the value is empty (the
     * field's label in the node tree). Styling, the interaction source and the decoration's
     * other content are not recorded.
     */
    public static void BasicTextField(String value, y7.c_2 onValueChange, Object modifier, boolean enabled,
            boolean singleLine, long textColor, long cursorColor, Object interactionSource, String hint,
            r0.o_2 composer) {
        r0.UiNode n = composer.leaf("field");
        n.text = value;
        n.onValueChange = onValueChange;
        n.enabled = enabled;
        n.label = hint;
        n.color = textColor;
    }
}
