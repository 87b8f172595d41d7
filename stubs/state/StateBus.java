// Stand-in for a Compose state holder whose value mirrors its owner's (the name state.StateBus the restored code uses;
// ChainedDispatchStep kind 1, builds only): sync takes the owner's value, reduce gives the value to publish.
package state;

public final class StateBus {
    public final StateBus owner;
    public final r0.a1_2<Object> state;

    public StateBus(StateBus owner, Object value) {
        this.owner = owner == null ? this : owner;
        this.state = new r0.a1_2<>(value);
    }

    public static void sync(StateBus bus) {
        if (bus.owner != bus) {
            bus.state.setValue(bus.owner.state.getValue());
        }
    }

    public static Object reduce(StateBus bus, Object value) {
        return value;
    }
}
