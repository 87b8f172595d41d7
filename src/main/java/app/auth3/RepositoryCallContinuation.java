/*
 * Keeps an EmailVerification and a string with the result and label. On s it calls
 * PasswordlessAuthManager.verifyEmailCode again, with itself as the middle argument.
 */
package app.auth3;

public final class RepositoryCallContinuation extends q7.c_2 {
    public EmailVerification L$0;
    public String L$1;
    public Object result;
    public int label;
    public final PasswordlessAuthManager this$0;

    public RepositoryCallContinuation(PasswordlessAuthManager repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyEmailCode(null, this, null);
    }
}
