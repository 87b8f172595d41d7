/*
 * One-argument suspend lambda with three behaviours chosen by variant. invoke builds a fresh
 * instance of the same variant around the given continuation and runs its body at once. Variant 0
 * returns whether the Xray runtime is active, wrapped in Result. Variant 1 yields Unit, and any
 * other variant yields true.
 */
package com.example.commercial_vpn.vpn;

import app.account.CoroutineUtils;
import j7.Result;
import j7.Unit;
import o7.Continuation;
import q7.SuspendLambda;
import y7.Function1;

public final class StateMachineStep extends SuspendLambda implements Function1 {
    public final int variant;

    public StateMachineStep(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                // No body returns the suspension marker, so each value computed here is final; a
                // new instance per call leaves this one unchanged.
                return new StateMachineStep(1, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                StateMachineStep stateMachineStep = new StateMachineStep(1, continuation, 1);
                Unit unit = Unit.INSTANCE;
                stateMachineStep.invokeSuspend(unit);
                return unit;
            default:
                new StateMachineStep(1, continuation, 2).invokeSuspend(Unit.INSTANCE);
                return Boolean.TRUE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Each branch first rethrows if it was resumed with a failure.
                CoroutineUtils.throwOnFailure(result);
                XrayRuntimeController companion = XrayVpnService.xrayLog;
                Boolean runtimeActive = XrayRuntimeController.isRuntimeActive();
                // Only variant 0 wraps its value in Result, and invoke passes it back unchanged.
                return new Result(runtimeActive);
            case 1:
                CoroutineUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                CoroutineUtils.throwOnFailure(result);
                return Boolean.TRUE;
        }
    }
}
