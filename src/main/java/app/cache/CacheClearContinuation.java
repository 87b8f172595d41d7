/*
 * Carries resume state for TokenStore.getValidToken. s stores the delivered result, sets only the
 * sign bit of label, and calls getValidToken again with this same object.
 */
package app.cache;

public final class CacheClearContinuation extends q7.c_2 {
        public Object result;
        public int label;
        public final TokenStore store;

        public CacheClearContinuation(TokenStore store, q7.c_2 continuation) {
            super(continuation);
            this.store = store;
        }

        @Override
        public final Object s(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return store.getValidToken(this);
        }
    }
