// Stand-in for the handler of a text field's IME action (the readable name app.auth.flow.ReconnectFailedEvent).
package app.auth.flow;

public interface ReconnectFailedEvent {
    void handle(app.core.PinsHolder action);
}
