// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller (the readable name runtime.ScopeHolder the restored code uses): the remembered
// coroutine scope, cancelled when its slot is dropped.
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHolder implements r0.o_2.RememberObserver {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
