/*
 * Suspend function object that runs one of three follow-up steps, chosen by kind, against a
 * captured pair of objects. Kind 0 checks the OS link state after an AWG command and, when
 * inactive, reports absence and clears the command's fence. Kind 1 reduces a value into a StateBus
 * and publishes it to two state holders. Any other kind applies a StateTransition to a
 * ProvisioningController. invoke builds a fresh instance around the given continuation and
 * immediately runs invokeSuspend with Unit.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import flow.StateCell;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.auth4.ListUtils;
import provisioning.AccountNetworkState;
import provisioning.ProvisioningController;
import provisioning.StateTransition;
import app.account.CoroutineUtils;
import state.StateBus;

public final class ChainedDispatchStep extends SuspendLambda implements Function1<Object, Object> {

    public final Object second;
    public final Object first;
    public final int kind;

    /**
     * kind selects the branch. first and second are cast to the branch's types only when used, so
     * a mismatched pair fails with ClassCastException at that point.
     */
    public ChainedDispatchStep(Object first, Object second, Continuation base, int kind) {
        super(1, base);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object v) {
        int k = this.kind;
        Continuation base = (Continuation) v;
        switch(k) {
        
        // Kind 0 returns the step's Boolean, while kinds 1 and 2 discard their step result and
        // return Unit.
        case 0: {
            return new ChainedDispatchStep((AwgEngineController) this.first, 
                    (RuntimeCommand) this.second, base, 0).invokeSuspend(Unit.INSTANCE);
        }
        
        case 1: {
            ChainedDispatchStep b = new ChainedDispatchStep((StateBus) this.first, this.second, base, 1);
            Unit u = Unit.INSTANCE;
            b.invokeSuspend(u);
            return u;
        }
        
        // default handles every kind other than 0 and 1, and the new instance is fixed to kind 2.
        default: {
            ChainedDispatchStep b = new ChainedDispatchStep((ProvisioningController) this.first, 
                    (StateTransition) this.second, base, 2);
            Unit u = Unit.INSTANCE;
            b.invokeSuspend(u);
            return u;
        }}
    }

    @Override
    public final Object invokeSuspend(Object it) {
        switch(this.kind) {
        
        case 0: {
            RuntimeCommand cmd = (RuntimeCommand) this.second;
            CoroutineUtils.throwOnFailure(it);
            AwgEngineController controller = (AwgEngineController) this.first;
            Context ctx = controller.appContext;
            ctx.getClass();
            LinkState status = ListUtils.readLinkState(ctx);
            // Only INACTIVE reports absence and returns true. Any other link state returns false
            // with no side effects.
            if(status == LinkState.INACTIVE) {
                String fenceKey = cmd.fenceKey;
                boolean noFence = (fenceKey == null);
                // The final argument is true when the command carries no fence key.
                controller.broadcastAbsence(cmd, "os_inactive_after_dispatch", fenceKey, noFence);
                // fenceKey is read again after broadcastAbsence, and the fence is cleared only if
                // the key is non-null at that point.
                String currentKey = cmd.fenceKey;
                if(currentKey != null) {
                    controller.clearEmergencyStopFence(currentKey);
                }
                return Boolean.valueOf(true);
            }
            return Boolean.valueOf(false);
        }
        
        case 1: {
            CoroutineUtils.throwOnFailure(it);
            StateBus bus = (StateBus) this.first;
            // sync runs before reduce. The reduced value is written to the owner's state first and
            // then to the bus's own state.
            StateBus.sync(bus);
            Object dispatched = StateBus.reduce(bus, this.second);
            bus.owner.state.setValue(dispatched);
            bus.state.setValue(dispatched);
            return Unit.INSTANCE;
        }
        
        default: {
            StateTransition cmd = (StateTransition) this.second;
            CoroutineUtils.throwOnFailure(it);
            ProvisioningController controller = (ProvisioningController) this.first;
            // The stored error is taken and cleared before it is rethrown, so it surfaces once and
            // a later run proceeds normally.
            IOException err = controller.pendingTransitionError;
            controller.pendingTransitionError = null;
            if(err != null) {
                // sneakyThrow lets the checked IOException leave invokeSuspend, which declares no
                // checked exceptions.
                throw sneakyThrow(err);
            }
            AccountNetworkState w = controller.attemptTracker;
            long generation = controller.generation;
            cmd.getClass();
            w.restore(cmd.state, generation, cmd.detail);
            StateCell latch = controller.inactivityFlow;
            Boolean veto = Boolean.TRUE;
            latch.getClass();
            // compareAndSet(null, TRUE) sets the value only when none is present, so an existing
            // value is kept.
            latch.compareAndSet(null, veto);
            return Unit.INSTANCE;
        }}
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
