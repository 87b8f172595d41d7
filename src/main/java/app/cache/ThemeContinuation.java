/*
 * Resumption record for TokenStore.getOrCreateDeviceId: s keeps the resumed value in result, sets
 * label's top bit, and calls that method again with itself.
 */
package app.cache;

public final class ThemeContinuation extends q7.c_2 {
    public String key;
    public Object result;
    public int label;
    public final TokenStore owner;

    public ThemeContinuation(TokenStore owner, o7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrCreateDeviceId(this);
    }
}
