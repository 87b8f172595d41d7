// Stand-in for okhttp3.internal.connection.RealRoutePlanner (the name x8.RealRoutePlanner the restored code uses): the
// fields the exchange finder reads; the route choice is the subclass's.
package x8;

import java.io.IOException;

public abstract class RealRoutePlanner {
    public final kotlin.collections.ArrayDeque<Plan> deferredPlans = new kotlin.collections.ArrayDeque<>();
    public final Address address;
    public final CallState call;

    protected RealRoutePlanner(Address address, CallState call) {
        this.address = address;
        this.call = call;
    }

    public abstract boolean hasNext(RealConnection failedConnection);

    public abstract Plan plan() throws IOException;

    // okhttp3.Address, as far as the finder reads it
    public static final class Address {
        public final t8.r_2 url;

        public Address(t8.r_2 url) {
            this.url = url;
        }
    }

    // RealCall's cancel flag
    public static final class CallState {
        public volatile boolean canceled;
    }
}
