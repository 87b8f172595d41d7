/*
 * One-shot suspend action that publishes a new session state into AuthRepository.authState,
 * choosing between OFFLINE_ENTITLEMENT_ONLY and the repository's own recoverable-state decision.
 */
package app.auth3;

import app.account.CoroutineUtils;

public final class OfflineEntitlementAction extends q7.SuspendLambda implements y7.Function1 {
    public final AuthRepository owner;
    public final boolean offline;

    public OfflineEntitlementAction(AuthRepository authRepository, boolean z, o7.Continuation continuation) {
        super(1, continuation);
        this.owner = authRepository;
        this.offline = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation builds a fresh instance, so repeated runs share no coroutine state.
        return new OfflineEntitlementAction(this.owner, this.offline, (o7.Continuation) obj).invokeSuspend(j7.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        m8.c1_2 authState = this.owner.authState;
        // OFFLINE_ENTITLEMENT_ONLY results only when offline is true and the store's
        // offlineEntitlementEnabled is false; offline true with the flag true, or offline false,
        // both defer to determineRecoverableState.
        SessionState2 state = (!this.offline || this.owner.sessionStore.offlineEntitlementEnabled) ? this.owner.determineRecoverableState() : SessionState2.OFFLINE_ENTITLEMENT_ONLY;
        authState.getClass();
        authState.i(null, state);
        return j7.Unit.INSTANCE;
    }
}
