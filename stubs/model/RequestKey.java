// Stand-in for WorkManager's WorkGenerationalId (the readable name model.RequestKey): a work spec id with its generation.
package model;

import java.util.Objects;

public final class RequestKey {
    public final String workSpecId;
    public final int generation;

    public RequestKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestKey && ((RequestKey) other).workSpecId.equals(workSpecId)
                && ((RequestKey) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(workSpecId, generation);
    }
}
