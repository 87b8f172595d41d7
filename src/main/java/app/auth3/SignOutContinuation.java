/*
 * Holds the suspended state of AuthRepository.refreshIfNeeded. On resume, s stores the outcome,
 * sets label's sign bit and re-enters refreshIfNeeded with this object.
 */
package app.auth3;

public final class SignOutContinuation extends q7.c_2 {
    public Object value;
    public final AuthRepository owner;
    public int label;

    public SignOutContinuation(AuthRepository authRepository, q7.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object s(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshIfNeeded(null, null, this);
    }
}
