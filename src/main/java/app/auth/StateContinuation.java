package app.auth;

import java.util.ArrayList;
import java.util.List;

public final class StateContinuation extends q7.c_2 {
    public String name;
    public ProvisioningState state;
    public ReadyState config;
    public LegacyFallbackState session;
    public z7.u_2 servers;
    public Object token;
    public ArrayList items;
    public r8.a_2 cache;
    public List pending;
    public long timestamp;
    public int offset;
    public int count;
    public Object value;
    public int flags;

    public final ServerRepository repository;

    public StateContinuation(ServerRepository repository, q7.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // Bit 31 of flags is set with the low bits kept, then refreshServers is re-entered with
        // null arguments and this object.
        this.flags |= Integer.MIN_VALUE;
        Object r = repository.refreshServers(null, null, this);
        // Any result other than COROUTINE_SUSPENDED is wrapped.
        return r == p7.a_2.COROUTINE_SUSPENDED ? r : new j7.i_2(r);
    }
}
