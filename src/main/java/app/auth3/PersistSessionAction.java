/*
 * Suspend edit block that writes credentials into the preferences store given as its receiver: the
 * token under accessTokenKey and the device id under refreshTokenKey, each encrypted with
 * CoroutineUtils.encrypt and each written only when its own flag is set.
 */
package app.auth3;

import app.account.CoroutineUtils;

public final class PersistSessionAction extends q7.SuspendLambda implements y7.Function2 {
    public Object store;
    public final boolean saveToken;
    public final String token;
    public final boolean saveDevice;
    public final String deviceId;

    public PersistSessionAction(boolean saveToken, String token, boolean saveDevice, String deviceId, o7.Continuation continuation) {
        super(2, continuation);
        this.saveToken = saveToken;
        this.token = token;
        this.saveDevice = saveDevice;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // invoke goes through create so the receiver is bound before the body runs.
        return ((PersistSessionAction) create((a4.c_2) p0, (o7.Continuation) p1)).invokeSuspend(j7.Unit.INSTANCE);
    }

    @Override
    public final o7.Continuation create(Object obj, o7.Continuation continuation) {
        PersistSessionAction persistSessionAction = new PersistSessionAction(this.saveToken, this.token, this.saveDevice, this.deviceId, continuation);
        // create copies the flags and values into a new instance and binds the store to it, so
        // each edit run has its own instance.
        persistSessionAction.store = obj;
        return persistSessionAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a4.c_2 preferences = (a4.c_2) this.store;
        CoroutineUtils.throwOnFailure(obj);
        // The token branch has no null check, unlike the device-id branch below.
        if (this.saveToken) {
            preferences.e(SessionStore.accessTokenKey, CoroutineUtils.encrypt(this.token));
        }
        String str = this.deviceId;
        // With saveDevice false or a null id, whatever refresh-token entry is already stored is
        // left untouched, since nothing is written or removed.
        if (this.saveDevice && str != null) {
            preferences.e(SessionStore.refreshTokenKey, CoroutineUtils.encrypt(str));
        }
        return j7.Unit.INSTANCE;
    }
}
