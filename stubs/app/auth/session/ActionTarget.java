// Stand-in for the keyboard action as the text field runs it (the readable name app.auth.session.ActionTarget): trigger.
package app.auth.session;

public interface ActionTarget extends ActionHolder {
    void trigger();
}
