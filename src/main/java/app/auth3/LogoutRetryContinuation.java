/*
 * Has slots for an ObservedAuthSnapshot, a SessionState and a long. On s it calls the static
 * SessionViewModel.refreshProfile with the view model, 0L, null and itself.
 */
package app.auth3;

public final class LogoutRetryContinuation extends q7.c_2 {
    public ObservedAuthSnapshot L$0;
    public SessionState L$1;
    public long L$2;
    public Object result;
    public int label;
    public final SessionViewModel this$0;

    public LogoutRetryContinuation(SessionViewModel repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionViewModel.refreshProfile(this.this$0, 0L, null, this);
    }
}
