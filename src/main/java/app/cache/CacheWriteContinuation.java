/*
 * Carries resume state for TokenStore.isAuthSessionInitialized. s saves the delivered result, sets
 * only the sign bit of label, and calls isAuthSessionInitialized again with this same object.
 */
package app.cache;

public final class CacheWriteContinuation extends q7.c_2 {
        public Object result;
        public int label;
        public final TokenStore store;

        public CacheWriteContinuation(TokenStore store, q7.c_2 continuation) {
            super(continuation);
            this.store = store;
        }

        @Override
        public final Object s(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return store.isAuthSessionInitialized(this);
        }
    }
