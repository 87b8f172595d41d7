// Stand-in for androidx.work.Data.Builder (the name app.worker.RequestCache the restored code uses, built with kind 0;
// put(value, key) takes the value first). Forwards to a real Data.Builder. The same name holds WorkManager's StartStopTokens
// (tokenFor, remove, runs), which MultiRoleHolder kind 14 reads.
package app.worker;

import androidx.work.Data;
import app.account.RequestHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import model.RequestKey;

public final class RequestCache {
    private final Data.Builder builder = new Data.Builder();

    public RequestCache(int kind) {
    }

    public RequestCache put(Object value, String key) {
        builder.put(key, value);
        return this;
    }

    public WorkData build() {
        return new WorkData(builder.build());
    }

    // StartStopTokens: one token per work id, made on first ask.
    public final Map<RequestKey, RequestHandle> runs = new LinkedHashMap<>();

    public RequestHandle tokenFor(RequestKey key) {
        RequestHandle token = runs.get(key);
        if (token == null) {
            token = new RequestHandle(key);
            runs.put(key, token);
        }
        return token;
    }

    public RequestHandle remove(RequestKey key) {
        return runs.remove(key);
    }
}
