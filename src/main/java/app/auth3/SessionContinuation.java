/*
 * Frame for AuthRepository.requestPasswordReset, holding only the resumed value and the step label
 * across suspension.
 */
package app.auth3;

public final class SessionContinuation extends q7.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository owner;

    public SessionContinuation(AuthRepository authRepository, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPasswordReset(null, this);
    }
}
