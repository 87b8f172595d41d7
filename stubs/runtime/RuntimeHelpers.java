// Stand-in for Compose runtime functions under the readable name runtime.RuntimeHelpers the restored code uses: Updater.set,
// createCompositionCoroutineScope, rememberUpdatedState, mutableIntStateOf.
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Updater.set(value, setter) on the node being filled: r0.d_2.U. */
    public static void setNodeValue(Object value, Composer composer, Object setter) {
        r0.d_2.U(value, (r0.o_2) composer, setter);
    }

    /** createCompositionCoroutineScope: a scope on the main dispatcher with its own job. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
    }

    /** rememberUpdatedState(value): a remembered holder set to the latest value on each composition. */
    public static r0.c2_2<Object> rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerMarkers.EMPTY) {
            slot = new Updated();
            composer.updateRememberedValue(slot);
        }
        Updated updated = (Updated) slot;
        updated.value = value;
        return updated;
    }

    /** mutableIntStateOf(value): r0.x0_2. */
    public static r0.x0_2 mutableIntStateOf(int value) {
        return new r0.x0_2(value);
    }

    /** The holder rememberUpdatedState keeps: setting it needs no recomposition, as it is set while composing. */
    private static final class Updated implements r0.c2_2<Object> {
        Object value;

        @Override
        public Object getValue() {
            return value;
        }
    }
}
