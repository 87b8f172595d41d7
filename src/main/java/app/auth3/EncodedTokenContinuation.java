/*
 * Frame for DeviceAuthClient.buildSignedProof; besides the resumed value and the step label it
 * keeps a Base64 encoder that the method holds across a suspension.
 */
package app.auth3;

import java.util.Base64;

public final class EncodedTokenContinuation extends q7.ContinuationImpl {
    public Base64.Encoder encoder;
    public Object result;
    public final DeviceAuthClient owner;
    public int label;

    public EncodedTokenContinuation(DeviceAuthClient deviceAuthClient, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSignedProof(null, null, null, null, this);
    }
}
