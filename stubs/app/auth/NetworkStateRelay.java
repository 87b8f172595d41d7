// Stand-in for a merged lambda class of WorkManager (the name app.auth.NetworkStateRelay the restored code uses). Kind 2:
// the network-constraint listener, which cancels the constraint's timeout job and sends the state to the flow's producer.
package app.auth;

public class NetworkStateRelay implements kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlinx.coroutines.Job job;
    private final int kind;
    private final l8.q_2 producer;

    public NetworkStateRelay(kotlinx.coroutines.Job job, int kind, l8.q_2 producer) {
        this.job = job;
        this.kind = kind;
        this.producer = producer;
    }

    public void j(i5.c_2 state) {
        if (kind != 2) {
            throw new UnsupportedOperationException("NetworkStateRelay kind " + kind);
        }
        job.cancel(null);
        producer.l(state);
    }

    @Override
    public Object invoke(Object state) {
        j((i5.c_2) state);
        return kotlin.Unit.INSTANCE;
    }
}
