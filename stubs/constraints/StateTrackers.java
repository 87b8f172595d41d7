// Stand-in for androidx.work.impl.constraints.trackers.Trackers (final in the library, so held: the name constraints.StateTrackers the restored code uses).
package constraints;

public final class StateTrackers {
    public final androidx.work.impl.constraints.trackers.Trackers trackers;

    public StateTrackers(androidx.work.impl.constraints.trackers.Trackers trackers) {
        this.trackers = trackers;
    }
}
