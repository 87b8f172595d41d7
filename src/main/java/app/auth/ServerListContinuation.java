package app.auth;

import com.example.commercial_vpn.servers.CachedServerList;

import java.util.List;

public final class ServerListContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public r8.a_2 cache;
    public LegacyFallbackState session;
    public List servers;
    public CachedServerList cachedList;
    public int index;

    public final ServerRepository repository;

    public ServerListContinuation(ServerRepository repository, q7.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // 0x80000000 equals Integer.MIN_VALUE, so only bit 31 of label is set;
        // primeCacheFromLegacy is then re-entered with this object.
        this.label |= 0x80000000;
        return repository.primeCacheFromLegacy(null, this);
    }
}
