package app.servers.ui;

import androidx.compose.foundation.text.BasicTextFieldKt;

/**
 * SearchField's content inside its rounded box: a single-line text field in textColor with the
 * cursor in cursorColor, whose decoration shows hint in hintColor while value is empty and a
 * search icon in iconColor. Typing hands the new text to onValueChange.
 */
public final class SearchFieldContent implements y7.e_2 {
    public final long cursorColor;
    public final long textColor;
    public final String value;
    public final y7.c_2 onValueChange;
    public final x.l_2 interactionSource;
    public final long hintColor;
    public final i1.g focusManager;
    public final String hint;
    public final long iconColor;

    public SearchFieldContent(long cursorColor, long textColor, String value, y7.c_2 onValueChange,
            x.l_2 interactionSource, long hintColor, i1.g focusManager, String hint, long iconColor) {
        this.cursorColor = cursorColor;
        this.textColor = textColor;
        this.value = value;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.hintColor = hintColor;
        this.focusManager = focusManager;
        this.hint = hint;
        this.iconColor = iconColor;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        int changed = ((Integer) obj2).intValue();
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
            return j7.m_2.a;
        }
        BasicTextFieldKt.BasicTextField(value, onValueChange, d1.n_2.a, true, true, textColor, cursorColor,
                interactionSource, hint, composer);
        return j7.m_2.a;
    }
}
