// Stand-in for the keyboard action a text field holds (the readable name app.auth.session.ActionHolder).
package app.auth.session;

public interface ActionHolder {
}
