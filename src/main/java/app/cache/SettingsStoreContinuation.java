/*
 * Resumption record for FlowEmitter.l: s keeps the resumed value in result, sets the top bit of
 * label, and re-enters owner.l with null and itself.
 */
package app.cache;

public final class SettingsStoreContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final FlowEmitter owner;

    public SettingsStoreContinuation(FlowEmitter owner, o7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
