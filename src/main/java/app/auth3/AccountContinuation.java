/*
 * Holds the suspended state of AuthRepository.refreshSessionIfExpired. On resume, s stores the
 * outcome, sets label's sign bit and re-enters that method with this object.
 */
package app.auth3;

public final class AccountContinuation extends q7.c_2 {
    public Object value;
    public final AuthRepository owner;
    public int label;

    public AccountContinuation(AuthRepository authRepository, q7.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object s(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSessionIfExpired(null, null, this);
    }
}
