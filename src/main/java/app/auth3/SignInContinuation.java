/*
 * Holds a z7.h_2, a y7.c_2 and a z7.u_2 with the result and label, and keeps no owner reference.
 * On s it calls ConnectionUtilKtKt.runSequentially with three nulls and itself.
 */
package app.auth3;

import app.core.ConnectionUtilKtKt;

public final class SignInContinuation extends q7.c_2 {
    public z7.h_2 L$0;
    public y7.c_2 L$1;
    public z7.u_2 L$2;
    public Object result;
    public int label;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionUtilKtKt.runSequentially(null, null, null, this);
    }

    public SignInContinuation(o7.c_2 continuation) {
        super(continuation);
    }
}
