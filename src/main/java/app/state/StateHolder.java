package app.state;

import kotlin.jvm.functions.Function1;

/**
 * One slot read and written under the holder's own monitor (holder.LockedRef is this slot as
 * AwgEngineService names it).
 */
public class StateHolder {
    public Object value;

    /**
     * Runs the action on current while it is still the held value, under the holder's monitor, so
     * the value cannot be replaced meanwhile; a value replaced since it was read is left alone.
     */
    public final void runGuarded(Object current, Function1 action) {
        synchronized (this) {
            if (this.value == current) {
                action.invoke(current);
            }
        }
    }
}
