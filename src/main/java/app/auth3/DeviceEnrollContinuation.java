/*
 * Holds a string and a ProvisioningAccountSnapshot beside the result and label. On s it calls
 * AuthRepository.fetchProfile again, with itself as the middle argument and null on either side.
 */
package app.auth3;

import provisioning.ProvisioningAccountSnapshot;

public final class DeviceEnrollContinuation extends q7.c_2 {
    public String L$0;
    public ProvisioningAccountSnapshot L$1;
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public DeviceEnrollContinuation(AuthRepository repository, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfile(null, this, null);
    }
}
