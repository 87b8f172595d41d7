/*
 * A one-argument suspend lambda with three bodies chosen by caseId. Case 0 loads a
 * device-management summary through the application context, while the other cases return the
 * captured operation result or summary. invoke makes a new instance bound to the given completion
 * and runs its body at once, each body first rethrowing a failed resume value.
 */
package app.auth;

import android.content.Context;

import com.example.commercial_vpn.auth.DeviceManagementOperationResult;
import com.example.commercial_vpn.auth.DeviceManagementSummary;

import app.account.CoroutineUtils;
import app.auth4.ListUtils;
import app.continuation.SuspendLambda;
import app.coroutine.Continuation;
import app.result.Unit;
import app.util.BooleanSource;

public final class ResultSuspendLambda extends SuspendLambda implements BooleanSource {
    // Selects which of the three lambda bodies runs.
    public final int caseId;
    public final Object input;

    public ResultSuspendLambda(Object input, Continuation completion, int caseId) {
        // Arity 1: invoke receives only the completion continuation.
        super(1, completion);
        this.caseId = caseId;
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        int caseId = this.caseId;
        // The body runs on a new instance created with this input and caseId, started with Unit,
        // rather than on this holder instance.
        Continuation completion = (Continuation) o;
        switch (caseId) {
            case 0:
                return new ResultSuspendLambda((Context) this.input, completion, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ResultSuspendLambda((DeviceManagementOperationResult) this.input, completion, 1).invokeSuspend(Unit.INSTANCE);
            // Any caseId other than 0 or 1 takes the summary branch, here and in invokeSuspend.
            default:
                return new ResultSuspendLambda((DeviceManagementSummary) this.input, completion, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int caseId = this.caseId;
        Object value = this.input;
        switch (caseId) {
            case 0:
                {
                    // throwOnFailure rethrows when the resume value carries a failure, before the
                    // context is touched.
                    CoroutineUtils.throwOnFailure(o);
                    Context applicationContext = ((Context) value).getApplicationContext();
                    applicationContext.getClass();
                    return ListUtils.loadSummary(applicationContext);
                }
            case 1:
                CoroutineUtils.throwOnFailure(o);
                return (DeviceManagementOperationResult) value;
            default:
                CoroutineUtils.throwOnFailure(o);
                return (DeviceManagementSummary) value;
        }
    }
}
