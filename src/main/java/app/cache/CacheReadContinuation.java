/*
 * Carries resume state for TokenStore.getToken. s records the delivered result, sets the sign bit
 * of label without changing its lower bits, then calls getToken with this object.
 */
package app.cache;

public final class CacheReadContinuation extends q7.c_2 {
        public Object result;
        public int label;
        public final TokenStore store;

        public CacheReadContinuation(TokenStore store, o7.c_2 continuation) {
            super(continuation);
            this.store = store;
        }

        @Override
        public final Object s(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return store.getToken(this);
        }
    }
