/*
 * Minimal frame for AuthRepository.loadProfileWithToken: only the resumed value and the step label
 * are kept, with no saved locals.
 */
package app.auth3;

public final class ManagementContinuation extends q7.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository owner;

    public ManagementContinuation(AuthRepository authRepository, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProfileWithToken(null, this, null);
    }
}
