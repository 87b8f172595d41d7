/*
 * Frame for the suspending DeviceAuthClient.revokeDevice, keeping the device id, timestamp,
 * session snapshot, management state and operation result across suspension points, plus the label
 * of the next step.
 */
package app.auth3;

import com.example.commercial_vpn.auth.DeviceManagementOperationResult;
import provisioning.ProvisioningAccountSnapshot;

public final class DeviceRevokeContinuation extends q7.ContinuationImpl {
    public DeviceManagementOperationResult result;
    public long timestamp;
    public String deviceId;
    public ProvisioningAccountSnapshot session;
    public DeviceManagementSession state;
    public Object value;
    public final DeviceAuthClient owner;
    public int label;

    public DeviceRevokeContinuation(DeviceAuthClient deviceAuthClient, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are passed because a resumed call reads its inputs from this
        // frame.
        return this.owner.revokeDevice(null, 0L, null, this);
    }
}
