/*
 * Carries the owning AuthRepository, a result and a label, and hands control back to
 * persistSession whenever s is called.
 */
package app.auth3;

public final class ActivationContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public ActivationContinuation(AuthRepository repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets only the sign bit, so a label of 2 becomes -2147483646 and the lower bits keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.persistSession(null, null, null, this);
    }
}
