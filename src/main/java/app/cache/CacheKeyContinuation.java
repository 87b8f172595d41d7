/*
 * Carries resume state for TokenStore.readToken; lock, offset, name and value are slots the store
 * fills in. s keeps the delivered result in value, sets only the sign bit of state rather than
 * label, and calls readToken(null, this).
 */
package app.cache;

public final class CacheKeyContinuation extends q7.c_2 {
        public r8.a_2 lock;
        public int offset;
        public String name;
        public Object value;
        public int label;
        public int state;
        public final TokenStore store;

        public CacheKeyContinuation(TokenStore store, q7.c_2 continuation) {
            super(continuation);
            this.store = store;
        }

        @Override
        public final Object s(Object result) {
            this.value = result;
            this.state |= Integer.MIN_VALUE;
            return store.readToken(null, this);
        }
    }
