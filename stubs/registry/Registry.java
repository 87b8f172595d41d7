// Stand-in for a registry with one sink (the readable name registry.Registry): getSink, whose dispatch hands an event on.
package registry;

public class Registry {
    public Sink sink;

    public Sink getSink() {
        return sink;
    }

    /** The sink events are dispatched to. */
    public interface Sink {
        void dispatch(events.Event event);
    }
}
