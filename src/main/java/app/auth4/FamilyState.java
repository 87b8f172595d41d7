package app.auth4;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * per-family mutable bookkeeping.
 */
public final class FamilyState {

    /**
     * Primary-host failures counted for this family.
     */
    public final AtomicInteger primaryFailCount;

    /**
     * Time in millis until which this family's primary host is bypassed (fallback is used
     * directly). Extended on fallback success while inside the window.
     */
    public final AtomicLong stickToFallbackUntilMs;

    /**
     * Last persisted {@link #stickToFallbackUntilMs} value. A new deadline is only persisted when it is
     * more than {@link HostFallbackState#PERSIST_THRESHOLD_MS} later than this value.
     */
    public final AtomicLong lastPersistedDeadlineMs;

    /**
     * The atomics are stored as given, not copied, so anyone holding them shares this state.
     */
    public FamilyState(AtomicInteger primaryFailCount, AtomicLong stickToFallbackUntilMs, AtomicLong lastPersistedDeadlineMs) {
        this.primaryFailCount = primaryFailCount;
        this.stickToFallbackUntilMs = stickToFallbackUntilMs;
        this.lastPersistedDeadlineMs = lastPersistedDeadlineMs;
    }

    /**
     * AtomicInteger and AtomicLong keep Object identity equality, so two instances are equal only
     * when they share the same three atomics.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FamilyState) {
                FamilyState that = (FamilyState) object;
                return primaryFailCount.equals(that.primaryFailCount) &&
                        stickToFallbackUntilMs.equals(that.stickToFallbackUntilMs) &&
                        lastPersistedDeadlineMs.equals(that.lastPersistedDeadlineMs);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = primaryFailCount.hashCode();
        // Conventional 31-multiplier combination of the three identity hashes, consistent with
        // equals.
        return lastPersistedDeadlineMs.hashCode() + ((stickToFallbackUntilMs.hashCode() + (hash * 31)) * 31);
    }

    public String toString() {
        return "FamilyState(primaryFailCount=" + this.primaryFailCount + ", stickToFallbackUntilMs=" + this.stickToFallbackUntilMs + ", lastPersistedDeadlineMs=" + this.lastPersistedDeadlineMs + ")";
    }

}
