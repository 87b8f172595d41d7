/*
 * Holds the suspended state of AuthRepository.canRestoreSession, including a saved boolean flag.
 * On resume, s stores the outcome, sets label's sign bit and re-enters canRestoreSession with this
 * object.
 */
package app.auth3;

public final class CanRestoreSessionContinuation extends q7.c_2 {
    public boolean flag;
    public Object value;
    public final AuthRepository owner;
    public int label;

    public CanRestoreSessionContinuation(AuthRepository authRepository, q7.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object s(Object outcome) {
        this.value = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.canRestoreSession(this);
    }
}
