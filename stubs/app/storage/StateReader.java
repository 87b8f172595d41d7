// Stand-in for DataStore's DataStoreImpl internals (the name app.storage.StateReader that AuthFlowCoroutine variant 5
// reads: readState(requireLock), versionTracker its InterProcessCoordinator with currentVersion()). The served
// DataStore reads its own state; this copy only builds.
package app.storage;

public class StateReader {
    public final VersionTracker versionTracker = new VersionTracker();

    public Object readState(boolean requireLock) {
        return null;
    }

    public static class VersionTracker {
        public int currentVersion() {
            return 0;
        }
    }
}
