/*
 * Frame for the static SessionStoreSupport.saveCredentials; with no fixed owner, the SessionStore
 * and token are kept as mutable fields next to the resumed value and the step label.
 */
package app.auth3;

import app.authflow.SessionStoreSupport;

public final class TokenRefreshContinuation extends q7.ContinuationImpl {
    public SessionStore owner;
    public String token;
    public Object result;
    public int label;

    public TokenRefreshContinuation(o7.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionStoreSupport.saveCredentials(null, null, this);
    }
}
