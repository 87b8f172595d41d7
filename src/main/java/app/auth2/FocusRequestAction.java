/*
 * A one-argument callback that ignores its argument and its variant and calls e(6) on its focus
 * requester; that requester must be an androidx.compose.ui.focus.b_2, or the cast throws.
 */
package app.auth2;

public final class FocusRequestAction implements y7.c_2 {
    public final int variant;
    public final i1.g focusRequester;

    public FocusRequestAction(i1.g focusRequester, int variant) {
        this.variant = variant;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object j(Object obj) {
        // Every variant moves the focus the same way.
        i1.g focusRequester = this.focusRequester;
        ((androidx.compose.ui.focus.b_2) focusRequester).e(6);
        return j7.m_2.a;
    }
}
