/*
 * Holds the suspended state of ManagementSession.beginDeviceOperation: the requested action,
 * target and owner, the attempt and remaining counters, the mutex and the pending operation. On
 * resume, s stores the outcome, sets label's sign bit and re-enters beginDeviceOperation with this
 * object.
 */
package app.auth3;

public final class DeviceRegistrationContinuation extends q7.c_2 {
    public String action;
    public String target;
    public String operationOwner;
    public int attempt;
    public int remaining;
    public r8.a_2 mutex;
    public PendingDeviceOperation operation;
    public Object result;
    public final ManagementSession owner;
    public int label;

    public DeviceRegistrationContinuation(ManagementSession managementSession, q7.c_2 continuation) {
        super(continuation);
        this.owner = managementSession;
    }

    @Override
    public final Object s(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.beginDeviceOperation(null, null, null, this);
    }
}
