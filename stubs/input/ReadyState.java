// Stand-in for Compose's PointerEvent as the restored code reads it (the name input.ReadyState): flags the event type bits, items the changes.
package input;

import java.util.List;

public class ReadyState {
    public final int flags;
    public final List<RouteItem> items;

    public ReadyState(int flags, List<RouteItem> items) {
        this.flags = flags;
        this.items = items;
    }

    /** changes, as ConnectionUtilKt reads them: the items. */
    public final List<RouteItem> getChanges() {
        return items;
    }
}
