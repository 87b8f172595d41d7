// Stand-in for Room's RoomDatabase as createFlow reads it (the readable name room.Database the restored code uses): its invalidation tracker's
// table registry (view name to the tables it reads, table name to its id).
package room;

import java.util.Map;

public interface Database {
    Tracker invalidationTracker();

    /** InvalidationTracker: the registry of observed tables. */
    final class Tracker {
        public final Registry registry;

        public Tracker(Registry registry) {
            this.registry = registry;
        }
    }

    /** The tracker's lookups, keyed by lower-case name. */
    final class Registry {
        public final Map<String, Object> viewTables;
        public final Map<String, Object> tableIdLookup;

        public Registry(Map<String, Object> viewTables, Map<String, Object> tableIdLookup) {
            this.viewTables = viewTables;
            this.tableIdLookup = tableIdLookup;
        }
    }
}
