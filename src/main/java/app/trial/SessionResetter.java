/*
 * Clears account-bound UI state when the current session value shows there is no real signed-in
 * user. The session is null, blank or the literal "guest" in that case. One run checks the session
 * once and, on a match, sets the logged-out flag, marks the subscription `Inactive` and nulls the
 * server, selection, fallback, profile and token states. With any other session value it changes
 * nothing, and the logged-out flag is never set back to false here. `invoke` runs a fresh copy
 * made by `create` with the same captured states.
 */
package app.trial;

import app.account.CoroutineUtils;
import app.settings.SubscriptionStatus;

import androidx.compose.runtime.MutableState;

import com.example.commercial_vpn.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SessionResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState fallbackFlow;
    public final MutableState loggedOutFlag;
    public final MutableState profileFlow;
    public final MutableState selectedFlow;
    public final MutableState serverFlow;
    public final MutableState sessionFlow;
    public final MutableState statusFlow;
    public final MutableState tokenFlow;

    public SessionResetter(MutableState sessionFlow, MutableState loggedOutFlag, MutableState statusFlow, MutableState serverFlow, MutableState selectedFlow, MutableState fallbackFlow, MutableState profileFlow, MutableState tokenFlow, Continuation continuation) {
        super(2, continuation);
        this.sessionFlow = sessionFlow;
        this.loggedOutFlag = loggedOutFlag;
        this.statusFlow = statusFlow;
        this.serverFlow = serverFlow;
        this.selectedFlow = selectedFlow;
        this.fallbackFlow = fallbackFlow;
        this.profileFlow = profileFlow;
        this.tokenFlow = tokenFlow;
    }

    /**
     * Each run uses a new instance from `create`, so coroutine state is not shared between
     * launches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionResetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionResetter(this.sessionFlow, this.loggedOutFlag, this.statusFlow, this.serverFlow, this.selectedFlow, this.fallbackFlow, this.profileFlow, this.tokenFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any state is read or cleared.
        CoroutineUtils.throwOnFailure(obj);
        int stability = MainActivity.STABILITY;
        MutableState sessionState = this.sessionFlow;
        String str = (String) sessionState.getValue();
        // A missing, blank or guest session clears all account-bound state
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual((String) sessionState.getValue(), "guest")) {
            // The flag and status are set before the nullable states are cleared. Every write
            // happens in this one run, with no suspension between them.
            this.loggedOutFlag.setValue(Boolean.TRUE);
            this.statusFlow.setValue(SubscriptionStatus.Inactive);
            this.serverFlow.setValue(null);
            this.selectedFlow.setValue(null);
            this.fallbackFlow.setValue(null);
            this.profileFlow.setValue(null);
            this.tokenFlow.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
