/*
 * A coroutine body that, when the captured `$loginRequired` flag is true, sets the captured screen
 * state to `AuthScreen.Login` and then updates `$retryCounter`. When the flag is false it changes
 * nothing and just returns `Unit`.
 */
package app.trial;

import app.account.CoroutineUtils;

import androidx.compose.runtime.MutableState;

import com.example.commercial_vpn.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginRetryTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $loginRequired;
    public final MutableState $sessionFlow;
    public final r0.y0_2 $retryCounter;

    public LoginRetryTrigger(boolean loginRequired, MutableState sessionFlow, r0.y0_2 retryCounter, Continuation continuation) {
        super(2, continuation);
        this.$loginRequired = loginRequired;
        this.$sessionFlow = sessionFlow;
        this.$retryCounter = retryCounter;
    }

    /**
     * Each run first builds a fresh instance through `create` with the given continuation, then
     * runs it. Captured values are shared with the original, but its coroutine state is not.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginRetryTrigger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginRetryTrigger(this.$loginRequired, this.$sessionFlow, this.$retryCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any state is touched.
        CoroutineUtils.throwOnFailure(obj);
        if (this.$loginRequired) {
            int stability = MainActivity.STABILITY;
            // The screen state is written before the counter, so both updates happen in the same
            // run only when the flag is set.
            this.$sessionFlow.setValue(AuthScreen.Login);
            r0.y0_2 retryCounter = this.$retryCounter;
            retryCounter.i(retryCounter.h() + 1L);
        }
        return Unit.INSTANCE;
    }
}
