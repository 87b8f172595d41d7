/*
 * Two preference-writing coroutine bodies share this class, and kind chooses between them. Kind 0
 * records a pending device operation's id, action, target and owner under ManagementSession's
 * operation keys. Kind 1 stores a full DeviceManagementSession under the session keys and then
 * removes those same operation keys. Each constructor fixes the kind. q copies the captured values
 * into a fresh instance and attaches the passed object as client, h runs q and then s, and s
 * writes into that client.
 */
package app.auth3;

import app.account.CoroutineUtils;

public final class EnrollStepContinuation extends q7.i_2 implements y7.e_2 {
    // Selects which of the two merged lambda bodies runs.
    public final int kind;
    public Object client;
    public final ManagementSession repo;
    public final Object state;
    public final String name;
    public final String value;
    public final String extra;

    /**
     * Kind 0 constructor: state is the PendingDeviceOperation whose id gets saved, and name, value
     * and extra become the action, target and owner entries.
     */
    public EnrollStepContinuation(ManagementSession managementSession, PendingDeviceOperation pendingDeviceOperation, String name, String value, String extra, o7.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.repo = managementSession;
        this.state = pendingDeviceOperation;
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Returns a new instance of the same kind with the same captured values, so each run gets its
     * own client. state is cast back to the type that kind stored.
     */
    @Override
    public final o7.c_2 q(Object preferences, o7.c_2 continuation) {
        switch (this.kind) {
            case 0:
                EnrollStepContinuation enrollStepContinuation = new EnrollStepContinuation(this.repo, (PendingDeviceOperation) this.state, this.name, this.value, this.extra, continuation);
                enrollStepContinuation.client = preferences;
                return enrollStepContinuation;
            default:
                EnrollStepContinuation sessionStepContinuation = new EnrollStepContinuation(this.repo, this.name, this.value, this.extra, (DeviceManagementSession) this.state, continuation);
                sessionStepContinuation.client = preferences;
                return sessionStepContinuation;
        }
    }

    /**
     * Entry point: binds a fresh instance to the given object and runs its body at once with a
     * unit outcome.
     */
    @Override
    public final Object h(Object preferences, Object continuation) {
        return ((EnrollStepContinuation) q((a4.c_2) preferences, (o7.c_2) continuation)).s(j7.m_2.a);
    }

    @Override
    public final Object s(Object outcome) {
        int kind = this.kind;
        j7.m_2 unit = j7.m_2.a;
        switch (kind) {
            case 0:
                a4.c_2 preferences = (a4.c_2) this.client;
                CoroutineUtils.P(outcome);
                preferences.e(this.repo.operationIdKey, ((PendingDeviceOperation) this.state).id);
                preferences.e(this.repo.operationActionKey, this.name);
                preferences.e(this.repo.operationTargetKey, this.value);
                preferences.e(this.repo.operationOwnerKey, this.extra);
                return unit;
            default:
                a4.c_2 sessionPreferences = (a4.c_2) this.client;
                CoroutineUtils.P(outcome);
                sessionPreferences.e(this.repo.tokenKey, this.name);
                sessionPreferences.e(this.repo.emailKey, this.value);
                sessionPreferences.e(this.repo.installationIdKey, this.extra);
                sessionPreferences.e(this.repo.expiresAtKey, new Long(((DeviceManagementSession) this.state).expiresAtMs));
                sessionPreferences.e(this.repo.generationKey, ((DeviceManagementSession) this.state).generation);
                // Once the full session is written, the pending-operation entries are removed in
                // the same run, so a completed session is never left beside a recorded
                // half-finished operation.
                sessionPreferences.d(this.repo.operationIdKey);
                sessionPreferences.d(this.repo.operationActionKey);
                sessionPreferences.d(this.repo.operationTargetKey);
                sessionPreferences.d(this.repo.operationOwnerKey);
                return unit;
        }
    }

    /**
     * Kind 1 constructor: name, value and extra are the token, email and installation id. The
     * expiry and generation come from the DeviceManagementSession held in state.
     */
    public EnrollStepContinuation(ManagementSession managementSession, String name, String value, String extra, DeviceManagementSession deviceManagementSession, o7.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.repo = managementSession;
        this.name = name;
        this.value = value;
        this.extra = extra;
        this.state = deviceManagementSession;
    }
}
