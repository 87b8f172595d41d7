// Stand-in for Compose's LegacyTextFieldState (the readable name app.auth.flow.TextFieldState): its edit state, layout, focus and keyboard action.
package app.auth.flow;

public class TextFieldState {
    public ReconnectFailedEvent actionHandler;
    public app.auth.session.ActionHolder action;
    public final EditState editState = new EditState();
    public TextLayout layout;
    public boolean active;

    public boolean isActive() {
        return active;
    }

    public TextLayout getLayout() {
        return layout;
    }

    /** The edit buffer: the text shown. */
    public static class EditState {
        public text.TextContent text;
    }
}
