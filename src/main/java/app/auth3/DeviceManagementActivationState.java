/*
 * Holds a generation, a busy flag and an error as immutable values, with equality and hashing over
 * all three. The constructor's mask decides which inputs are dropped and whether busy is set.
 */
package app.auth3;

public final class DeviceManagementActivationState {
    public final String generation;
    public final boolean busy;
    public final Exception error;

    public DeviceManagementActivationState(String generation, Exception error, int mask) {
        // Bit 1 discards generation, bit 4 discards error, and bit 2 makes busy false, so busy is
        // true whenever bit 2 is clear. Mask 7 gives a null generation, busy false and a null
        // error. Mask 0 keeps both arguments and sets busy true.
        generation = (mask & 1) != 0 ? null : generation;
        this.busy = (mask & 2) == 0;
        error = (mask & 4) != 0 ? null : error;
        this.generation = generation;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceManagementActivationState)) {
            return false;
        }
        DeviceManagementActivationState deviceManagementActivationState = (DeviceManagementActivationState) obj;
        return z7.j_2.a(this.generation, deviceManagementActivationState.generation) && this.busy == deviceManagementActivationState.busy && z7.j_2.a(this.error, deviceManagementActivationState.error);
    }

    public final int hashCode() {
        String str = this.generation;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int combined = r0.t0_2.g(this.busy, hashCode, 31);
        Exception exc = this.error;
        return combined + (exc != null ? exc.hashCode() : 0);
    }

    public final String toString() {
        return "DeviceManagementActivationState(generation=" + this.generation + ", busy=" + this.busy + ", error=" + this.error + ")";
    }
}
