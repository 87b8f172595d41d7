// Stand-in for the event a registered listener hears (the readable name listeners.ListenerEvent).
package listeners;

public class ListenerEvent {
}
