/*
 * Calls SessionViewModel.ensureSessionRefreshed again when s runs, and returns its answer in
 * wrapped form.
 */
package app.auth3;

public final class ResultWrappingContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final SessionViewModel this$0;

    public ResultWrappingContinuation(SessionViewModel repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object l = this.this$0.ensureSessionRefreshed(this);
        // The COROUTINE_SUSPENDED marker passes through unchanged, and any other value is boxed in
        // a new j7.i_2.
        return l == p7.a_2.COROUTINE_SUSPENDED ? l : new j7.i_2(l);
    }
}
