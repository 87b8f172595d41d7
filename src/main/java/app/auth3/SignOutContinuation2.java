/*
 * Keeps one z7.u_2 slot, a result and a label. On s it calls ConnectionUtilKtKt.invokeCatching
 * again with two nulls and itself.
 */
package app.auth3;

import app.core.ConnectionUtilKtKt;

public final class SignOutContinuation2 extends q7.c_2 {
    public z7.u_2 L$0;
    public Object result;
    public int label;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionUtilKtKt.invokeCatching(null, null, this);
    }

    public SignOutContinuation2(o7.c_2 continuation) {
        super(continuation);
    }
}
