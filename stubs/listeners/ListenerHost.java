// Stand-in for a holder of one listener (the readable name listeners.ListenerHost).
package listeners;

public class ListenerHost {
    public functions.BooleanSource listener;
}
