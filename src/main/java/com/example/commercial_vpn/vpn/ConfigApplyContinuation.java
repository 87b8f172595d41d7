/*
 * Continuation frame for VpnStartupCoordinator.connectAndVerify. Alongside label and result, it
 * holds config, engine, plan, scope and state, which are carried across suspension points.
 */
package com.example.commercial_vpn.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import provisioning.ProvisioningTrigger;

public final class ConfigApplyContinuation extends ContinuationImpl {

    public final VpnStartupCoordinator owner;
    public int label;
    public Object result;
    public ProvisioningTrigger config;
    public SuspendCall engine;
    public XrayStopAwaiter plan;
    public Ref.ObjectRef scope;
    public LinkState state;

    public ConfigApplyContinuation(VpnStartupCoordinator owner, ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption it stores the result, sets the top bit of label while keeping the lower
        // bits, and re-enters connectAndVerify with a null first argument, returning its value
        // unwrapped.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectAndVerify(null, this);
    }
}
