// Stand-in for the event a registry's sink takes (the readable name events.Event).
package events;

public class Event {
}
