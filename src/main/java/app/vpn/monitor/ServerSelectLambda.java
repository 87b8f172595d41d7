/*
 * Suspending lambda of three arguments with two behaviours chosen by switching. Each g call
 * creates a fresh instance, stores its two inputs in first and second, and runs s, which returns a
 * j7.g pair. Mode 0 slides a two-slot window over successive phases. The other mode builds the
 * observed-IP and link-state pair that HomeStateBuilder reads.
 */
package app.vpn.monitor;

import com.example.commercial_vpn.vpn.LinkState;

import app.vpn.connection.ConnectionState;

import app.account.w_2;

// mode 0 pairs the previous phase with the current one, any other mode pairs the observed IP with the link state
public final class ServerSelectLambda extends q7.i_2 implements y7.f_2 {
    public Object first;
    public Enum second;
    /**
     * Chosen at construction; the copies g creates always get 0 or 1.
     */
    public final int switching;

    public ServerSelectLambda(int arity, o7.c_2 continuation, int switching) {
        super(arity, continuation);
        this.switching = switching;
    }

    @Override
    public final Object g(Object value, Object next, Object continuation) {
        switch (this.switching) {
            case 0: {
                j7.g previous = (j7.g) value;
                ConnectionState phase = (ConnectionState) next;
                o7.c_2 completion = (o7.c_2) continuation;
                ServerSelectLambda lambda = new ServerSelectLambda(3, completion, 0);
                lambda.first = previous;
                lambda.second = phase;
                return lambda.s(j7.m_2.a);
            }
            default: {
                ObservedIp observedIp = (ObservedIp) value;
                LinkState linkState = (LinkState) next;
                o7.c_2 completion = (o7.c_2) continuation;
                // Any non-zero mode is normalised to 1 here, and s handles it in the default
                // branch either way.
                ServerSelectLambda lambda = new ServerSelectLambda(3, completion, 1);
                lambda.first = observedIp;
                lambda.second = linkState;
                return lambda.s(j7.m_2.a);
            }
        }
    }

    @Override
    public final Object s(Object result) {
        switch (this.switching) {
            case 0: {
                j7.g previous = (j7.g) this.first;
                ConnectionState phase = (ConnectionState) this.second;
                w_2.P(result);
                // Example: previous pair (A, B) and new phase C give (B, C); on the first emission
                // previous is null and the result is (null, C).
                ConnectionState previousPhase = previous != null ? (ConnectionState) previous.e : null;
                return new j7.g(previousPhase, phase);
            }
            default: {
                ObservedIp observedIp = (ObservedIp) this.first;
                LinkState linkState = (LinkState) this.second;
                w_2.P(result);
                // first is declared as Object and second as Enum, because both ConnectionState and
                // LinkState are enums.
                return new j7.g(observedIp, linkState);
            }
        }
    }
}
