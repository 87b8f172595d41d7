/*
 * Rebuilds a status text from the current server, session, subscription and selection state
 * through `MainActivity.buildDebugState` and stores it in `statusText`. The captured flags,
 * servers and account state are combined with values read from the `MutableState` fields at the
 * moment the coroutine runs. The write is skipped when the new text equals the stored one.
 * `invoke` runs a fresh copy made by `create`, so repeated launches reuse the same captured
 * inputs.
 */
package app.trial;

import app.account.CoroutineUtils;
import app.auth.ServersUiState;
import app.auth3.UiState;
import app.session.ResultState;
import app.vpn.connection.ConnectionState;

import androidx.compose.runtime.MutableState;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.vpn.ConnectionTarget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServerStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured references are final and copied as-is into every instance made by `create`.
     */
    public final MainActivity activity;
    public final boolean autoSelect;
    public final MutableState autoFlow;
    public final ConnectionState accountState;
    public final MutableState configFlow;
    public final boolean proUser;
    public final ConnectionTarget fallbackServer;
    public final MutableState fallbackFlow;
    public final ConnectionTarget selectedServer;
    /**
     * Receives the built string. It is written only when the text actually differs.
     */
    public final MutableState statusText;
    public final MutableState serverListFlow;
    public final MutableState selectedServerFlow;
    public final MutableState sessionFlow;
    public final MutableState proFlow2;

    public ServerStatusUpdater(MainActivity activity, boolean autoSelect, boolean proUser, ConnectionTarget selectedServer, ConnectionTarget fallbackServer, ConnectionState accountState, MutableState serverListFlow, MutableState selectedServerFlow, MutableState sessionFlow, MutableState proFlow2, MutableState autoFlow, MutableState configFlow, MutableState fallbackFlow, MutableState statusText, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.autoSelect = autoSelect;
        this.proUser = proUser;
        this.selectedServer = selectedServer;
        this.fallbackServer = fallbackServer;
        this.accountState = accountState;
        this.serverListFlow = serverListFlow;
        this.selectedServerFlow = selectedServerFlow;
        this.sessionFlow = sessionFlow;
        this.proFlow2 = proFlow2;
        this.autoFlow = autoFlow;
        this.configFlow = configFlow;
        this.fallbackFlow = fallbackFlow;
        this.statusText = statusText;
    }

    /**
     * Builds a new instance with the same captures and the given continuation, then runs
     * `invokeSuspend` with `Unit`. Each launch therefore gets its own coroutine state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerStatusUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServerStatusUpdater(this.activity, this.autoSelect, this.proUser, this.selectedServer, this.fallbackServer, this.accountState, this.serverListFlow, this.selectedServerFlow, this.sessionFlow, this.proFlow2, this.autoFlow, this.configFlow, this.fallbackFlow, this.statusText, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any state is read.
        CoroutineUtils.throwOnFailure(obj);
        int stability = MainActivity.STABILITY;
        // All state values are read once, here, at run time. A change made after this point shows
        // up only on the next run.
        UiState uiState = (UiState) this.serverListFlow.getValue();
        String selectedName = (String) this.selectedServerFlow.getValue();
        ResultState resultState = (ResultState) this.sessionFlow.getValue();
        boolean booleanValue = ((Boolean) this.proFlow2.getValue()).booleanValue();
        boolean booleanValue2 = ((Boolean) this.autoFlow.getValue()).booleanValue();
        ServersUiState serversUiState = (ServersUiState) this.configFlow.getValue();
        MutableState fallbackState = this.fallbackFlow;
        // Read twice: once as the raw fallback value passed to the builder, and once to pick the
        // effective target.
        ConnectionTarget fallbackValue = (ConnectionTarget) fallbackState.getValue();
        ConnectionTarget effectiveServer = (ConnectionTarget) fallbackState.getValue();
        // The fallback wins when present. For example, with the fallback null and `selectedServer`
        // S, the target is S, and with fallback F it is F even if S is set.
        ConnectionTarget target = effectiveServer == null ? this.selectedServer : effectiveServer;
        String buildDebugState = MainActivity.buildDebugState(this.autoSelect, uiState, this.proUser, selectedName, resultState, booleanValue, booleanValue2, serversUiState, fallbackValue, this.selectedServer, this.fallbackServer, target, this.accountState);
        MutableState statusState = this.statusText;
        // Comparing before writing leaves the state untouched when the text is unchanged, so
        // readers of `statusText` see no write at all in that case.
        if (!buildDebugState.equals((String) statusState.getValue())) {
            statusState.setValue(buildDebugState);
        }
        return Unit.INSTANCE;
    }
}
