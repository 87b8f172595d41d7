/*
 * Stores a result and a label for FlowEmitter.emit. On s it calls emit on the same emitter with a
 * null value and itself.
 */
package app.auth3;

import app.cache.FlowEmitter;

public final class StorageWriteContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final FlowEmitter this$0;

    public StorageWriteContinuation(FlowEmitter storage, o7.c_2 continuation) {
        super(continuation);
        this.this$0 = storage;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
