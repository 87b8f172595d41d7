// Stand-in for androidx.work.Data.Builder (the name app.worker.RequestCache the restored code uses, built with kind 0;
// put(value, key) takes the value first). Forwards to a real Data.Builder.
package app.worker;

import androidx.work.Data;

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
}
