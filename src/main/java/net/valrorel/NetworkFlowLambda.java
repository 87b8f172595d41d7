/*
 * Suspend lambda that takes a ConnectionState and passes the Database obtained from it to L$0,
 * returning whatever L$0.j returns. h makes a bound copy through q and then runs that copy's s.
 * Both kind values take identical paths.
 */
package net.valrorel;

import app.account.CoroutineUtils;

import app.sql.Database;

import util.ConnectionState;
import util.IndexMap;

import j7.m_2;

/** Suspend lambda that passes the connection's database to the wrapped function. */
public final class NetworkFlowLambda extends q7.i_2 implements y7.e_2 {
    public final y7.c_2 L$0;

    public Object L$1;

    public final int kind;

    /**
     * kind selects the switch branch in h, q and s. Copies made by q keep the same kind and L$0.
     */
    public NetworkFlowLambda(int kind, o7.c_2 continuation, y7.c_2 booleanSource) {
        super(2, continuation);
        this.kind = kind;

        this.L$0 = booleanSource;
    }

    @Override
    public final Object h(Object state, Object continuationObject) {
        int kind = this.kind;
        ConnectionState connectionState = (ConnectionState) state;
        o7.c_2 continuation = (o7.c_2) continuationObject;
        switch (kind) {
            case 0:
                // The body runs on a fresh instance from q, so this instance's L$1 stays
                // untouched; m_2.a is the value passed into s.
                return ((NetworkFlowLambda) q(connectionState, continuation)).s(m_2.a);
            default:
                return ((NetworkFlowLambda) q(connectionState, continuation)).s(m_2.a);
        }
    }

    @Override
    public final o7.c_2 q(Object state, o7.c_2 continuation) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                NetworkFlowLambda lambda = new NetworkFlowLambda(0, continuation, this.L$0);
                // The state is stored in L$1 because s reads it from there.
                lambda.L$1 = state;
                return lambda;
            default:
                NetworkFlowLambda lambda2 = new NetworkFlowLambda(1, continuation, this.L$0);
                lambda2.L$1 = state;
                return lambda2;
        }
    }

    @Override
    public final Object s(Object result) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                ConnectionState connectionState = (ConnectionState) this.L$1;
                connectionState.getClass();
                // The state must also be an IndexMap, or the cast throws ClassCastException. An
                // instance that q did not create has no L$1, so it fails at getClass.
                Database appDatabase = ((IndexMap) connectionState).getDatabase();
                return this.L$0.j(appDatabase);
            default:
                CoroutineUtils.throwOnFailure(result);
                ConnectionState connectionState2 = (ConnectionState) this.L$1;
                connectionState2.getClass();
                Database appDatabase2 = ((IndexMap) connectionState2).getDatabase();
                return this.L$0.j(appDatabase2);
        }
    }
}
