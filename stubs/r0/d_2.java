// Stand-in for Compose runtime's top-level functions, merged under the name r0.d_2 the restored code uses (Updater.set, mutableStateOf, LaunchedEffect, DisposableEffect, collectAsState, produceState, CompositionLocalProvider, updateChangedFlags).
package r0;

import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    /** snapshotFlow(block): the composer stand-in keeps no snapshots, so no flow is made (inert). */
    public static <T> T V(Object block) {
        return null;
    }

    /**
     * snapshotFlow over a state-reading block (a y7.a_2): the stand-in keeps no snapshot read sets, so the flow reads
     * the block now and every 50 ms after, and emits each value that differs from the last (snapshotFlow's rule).
     */
    public static Flow<Object> V(y7.a_2 block) {
        return SnapshotFlows.poll(block);
    }

    private d_2() {}

    /** updateChangedFlags. */
    public static int Y(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Updater.set: applies a setter (c2.h_2) to the node being filled. */
    public static void U(Object value, o_2 composer, Object setter) {
        if (setter instanceof c2.h_2) ((c2.h_2) setter).apply(composer.currentNode(), value);
    }

    /** currentCompositeKeyHash. */
    public static int F(o_2 composer) {
        return composer.P;
    }

    /** mutableStateOf(value, policy). */
    public static a1_2 L(Object value, Object policy) {
        return new a1_2(value, policy);
    }

    /** mutableStateOf(value). */
    public static a1_2 M(Object value) {
        return new a1_2(value, n0_2.i);
    }

    /** composeRuntimeError. */
    public static RuntimeException X(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** A coroutine on the main dispatcher, running while its slot is kept (LaunchedEffect, collectAsState). */
    static final class Effect implements o_2.RememberObserver {
        final Function2 block;
        Job job;

        Effect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
        }
    }

    private static void effect(Object keys, o_2 composer, Function2 block) {
        boolean changed = composer.f(keys);
        Object slot = composer.M();
        if (changed || slot == l_2.a) {
            composer.g0(new Effect(block));
        }
    }

    /** LaunchedEffect(key, block). */
    public static void g(Object key, o_2 composer, Object block) {
        effect(key, composer, (Function2) block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Object block, o_2 composer) {
        effect(java.util.Arrays.asList(key1, key2), composer, (Function2) block);
    }

    /** DisposableEffect(key, effect): effect gets a scope and returns what runs on dispose. */
    public static void c(Object key, Object effect, o_2 composer) {
        boolean changed = composer.f(key);
        Object slot = composer.M();
        if (changed || slot == l_2.a) {
            Function1 fn = (Function1) effect;
            composer.g0(new o_2.RememberObserver() {
                Object onDispose;

                @Override
                public void onRemembered() {
                    onDispose = fn.invoke(new d0_2());
                }

                @Override
                public void onForgotten() {
                    if (onDispose instanceof d0_2.Result) ((d0_2.Result) onDispose).dispose();
                }
            });
        }
    }

    /** SideEffect(effect): runs after each composition. */
    public static void i(Object effect, o_2 composer) {
        new Handler().post(effect);
    }

    static final class Handler {
        void post(Object effect) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> ((kotlin.jvm.functions.Function0) effect).invoke());
        }
    }

    /** collectAsState() of a StateFlow. */
    public static a1_2 w(Object flow, o_2 composer, int changed) {
        return collect(flow, ((StateFlow) flow).getValue(), composer);
    }

    /** collectAsState(initial, context) of a Flow. */
    public static c2_2 v(Object flow, Object initial, Object context, o_2 composer, int changed, int defaults) {
        return collect(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial, composer);
    }

    private static a1_2 collect(Object flow, Object initial, o_2 composer) {
        Object state = composer.M();
        if (state == l_2.a) {
            state = new a1_2(initial, n0_2.i);
            composer.g0(state);
        }
        a1_2 s = (a1_2) state;
        effect(flow, composer, new CollectBlock(flow, s));
        return s;
    }

    static final class CollectBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
        final Object flow;
        final a1_2 state;

        CollectBlock(Object flow, a1_2 state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> cont) {
            return ((Flow) flow).collect((FlowCollector) (value, c) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, cont);
        }
    }

    /** produceState(initial, key, producer): the producer runs with a ProduceStateScope (a MutableState and a CoroutineScope). */
    public static c2_2 N(Object initial, Object key, Object producer, o_2 composer, int changed) {
        Object state = composer.M();
        if (state == l_2.a) {
            state = new a1_2(initial, n0_2.i);
            composer.g0(state);
        }
        a1_2 s = (a1_2) state;
        Function2 p = (Function2) producer;
        effect(key, composer, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> p.invoke(new ProduceScope(s, scope), cont));
        return s;
    }

    static final class ProduceScope implements androidx.compose.runtime.MutableState, CoroutineScope {
        final a1_2 state;
        final CoroutineScope scope;

        ProduceScope(a1_2 state, CoroutineScope scope) {
            this.state = state;
            this.scope = scope;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object v) {
            state.setValue(v);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }

    /** CompositionLocalProvider(provided, content). */
    public static void a(Object provided, Object content, o_2 composer, int changed) {
        Map<Object, Object> m = new HashMap<>();
        if (provided instanceof d2_2.Provided) {
            m.put(((d2_2.Provided) provided).local, ((d2_2.Provided) provided).value);
        } else if (provided instanceof Object[]) {
            for (Object p : (Object[]) provided) m.put(((d2_2.Provided) p).local, ((d2_2.Provided) p).value);
        }
        composer.pushLocals(m);
        try {
            ((Function2) content).invoke(composer, changed >> 3 & 14);
        } finally {
            composer.popLocals();
        }
    }

    /** monotonicFrameClock(context): the stand-in's clock, whose withFrameNanos (n) runs the frame block at once. */
    public static FrameClock G(kotlin.coroutines.CoroutineContext context) {
        return FrameClock.INSTANCE;
    }

    public static final class FrameClock {
        static final FrameClock INSTANCE = new FrameClock();

        public Object n(Object onFrame) {
            return ((kotlin.jvm.functions.Function1) onFrame).invoke(System.nanoTime());
        }
    }
}
