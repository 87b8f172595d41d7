package app.auth4;

import app.auth.ProvisioningTask;
import app.persistence.StickDeadlineWriter;
import app.servers.ui.ArityLambda;
import app.session.DefaultValueSupplier;
import app.alretia.ui.ContentSwitch;
import app.storage.ScopedDeadlineWriter;
import com.example.commercial_vpn.vpn.DelegatingFunction;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Cross-family primary/fallback tracking.
 */
public final class HostFallbackState {

    /** 1 hour sticky window. */
    public static final long DEFAULT_STICK_WINDOW_MS = 3_600_000L;

    /**
     * Batch threshold. When a fresh deadline is less than this amount later than the persisted
     * value, skip the write.
     */
    public static final long PERSIST_THRESHOLD_MS = 30_000L;

    /** Global sticky deadline — shared backing for {@link HostScope#GLOBAL} only. */
    public final y7.c_2 stickStore;
    /** Sticky deadline backing for every scope other than {@link HostScope#GLOBAL}. */
    public final y7.e_2 failureStore;
    public final Map stateMap;
    /** GLOBAL's stick deadline as stored when the state was built: its starting deadline. */
    public final long globalStickUntilMs;
    public final y7.a_2 clock;

    /**
     * One independent state group per scope.
     */
    public final ConcurrentHashMap groupStates;

    public static volatile HostFallbackState current;

    public static final ApiProvider DEFAULT_INSTANCE;

    static
    {
        DEFAULT_INSTANCE = new ApiProvider();
        new j7.j_2(new DefaultValueSupplier(9));
    }

    /**
     * Bits of defaults replace arguments: 0x20 the stick store, 0x40 the state map, 0x80 the scope
     * store, and 8 sets the global stick deadline to 0. The clock is always the default supplier.
     */
    public HostFallbackState(long globalStickUntilMs, StickDeadlineWriter stickWriter, LinkedHashMap stateMap,
                             ScopedDeadlineWriter scopeWriter, int defaults) {
        // Set bits in defaults select the default value of the matching argument.
        DefaultValueSupplier clock = new DefaultValueSupplier(10);
        y7.c_2 stickStore = (defaults & 0x20) != 0 ? new ArityLambda(27) : stickWriter;
        Map states = (defaults & 0x40) != 0 ? k7.q_2.d : stateMap;
        y7.e_2 failureStore = (defaults & 0x80) != 0 ? new ContentSwitch(9) : scopeWriter;
        long globalUntil = (defaults & 8) != 0 ? 0L : globalStickUntilMs;
        this.stickStore = stickStore;
        this.stateMap = states;
        this.failureStore = failureStore;
        this.globalStickUntilMs = globalUntil;
        this.clock = clock;
        this.groupStates = new ConcurrentHashMap();
    }


/**
 * computeIfAbsent creates each scope's FamilyState once, so all callers share one instance per
 * scope.
 */
public final FamilyState stateFor(HostScope scope) {
        ProvisioningTask mappingFunction = new ProvisioningTask(this, 16, scope);
        Object state = this.groupStates.computeIfAbsent(scope, new DelegatingFunction(mappingFunction, 3));
        return (FamilyState) state;
    }

    /**
     * Zeroing the deadline ends the stick immediately. 0 is also persisted, to the global or
     * scoped store.
     */
    public final void resetGroup(HostScope scope) {
        FamilyState state = stateFor(scope);
        state.primaryFailCount.set(0);
        state.stickToFallbackUntilMs.set(0L);
        state.lastPersistedDeadlineMs.set(0L);
        if (scope == HostScope.GLOBAL) {
            this.stickStore.j(0L);
        } else {
            this.failureStore.h(scope, 0L);
        }
    }

    public final void extendStickWindow(HostScope scope) {
        FamilyState state = stateFor(scope);
        long now = ((Number) this.clock.a()).longValue();
        AtomicLong stickUntil = state.stickToFallbackUntilMs;
        // An expired window stays closed. Only recordPrimaryFailure opens a new one.
        if (stickUntil.get() > now) {
            long deadline = now + DEFAULT_STICK_WINDOW_MS;
            AtomicLong persisted = stateFor(scope).lastPersistedDeadlineMs;
            long persistedDeadline = persisted.get();
            // The write is skipped unless the deadline moves more than 30 s past the last
            // persisted one. For example, persisted 1,000,000 and new 1,020,000 is skipped. The
            // compare-and-set lets one concurrent caller write. The in-memory deadline is set
            // either way.
            if (deadline - persistedDeadline > PERSIST_THRESHOLD_MS && persisted.compareAndSet(persistedDeadline, deadline)) {
                if (scope == HostScope.GLOBAL) {
                    this.stickStore.j(deadline);
                } else {
                    this.failureStore.h(scope, deadline);
                }
            }
            stickUntil.set(deadline);
            state.primaryFailCount.set(0);
        }
    }

    public final void recordPrimaryFailure(HostScope scope) {
        FamilyState state = stateFor(scope);
        AtomicInteger failCount = state.primaryFailCount;
        // GLOBAL opens the stick window on the first failure. Other scopes open it on the second,
        // since Math.max(1, 2) is 2.
        if (failCount.incrementAndGet() >= (scope != HostScope.GLOBAL ? Math.max(1, 2) : 1)) {
            long deadline = ((Number) this.clock.a()).longValue() + DEFAULT_STICK_WINDOW_MS;
            state.stickToFallbackUntilMs.set(deadline);
            // The count restarts once a window opens, so the next window needs a fresh run of
            // failures.
            failCount.set(0);
            AtomicLong persisted = stateFor(scope).lastPersistedDeadlineMs;
            long persistedDeadline = persisted.get();
            if (deadline - persistedDeadline > PERSIST_THRESHOLD_MS && persisted.compareAndSet(persistedDeadline, deadline)) {
                if (scope == HostScope.GLOBAL) {
                    this.stickStore.j(deadline);
                } else {
                    this.failureStore.h(scope, deadline);
                }
            }
        }
    }

    
}
